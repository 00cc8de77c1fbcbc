/*
 * Opens a popup menu anchored to the clicked item view and binds each of its five entries to a
 * FileMenuItemListener for the same file and fragment. The selector number given to each entry
 * drives that listener's switch: 0 opens, 1 opens with, 2 shows file details, 3 renames, and any
 * other value, here 4, asks to delete.
 */
package app.downloads.list;

import android.view.View;
import android.widget.PopupMenu;

import com.talnovo.app.R;
import com.talnovo.app.ui.downloads.DownloadsFragment;

import java.io.File;

/**
 * <p>Cria um OnClickListener para menu de contexto (DropDownMenuList)
 * que aparece sobre um determinado item.
 *
 */
public final class FileItemClickListener implements View.OnClickListener {

	public final FileListAdapter listAdapter;
	public final File file;

	public FileItemClickListener(FileListAdapter listAdapter, File file) {
		this.listAdapter = listAdapter;
		this.file = file;
	}

	@Override
	public void onClick(View view) {

		// The holder's value must be a DownloadsFragment, or this cast throws ClassCastException.
		DownloadsFragment fragment = (DownloadsFragment) listAdapter.clickListener.value;
		PopupMenu popupMenu = new PopupMenu(fragment.getHostContext(), view);
		popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
		popupMenu.show();

		// Associa cada item do menu à sua ação sobre o arquivo.
		popupMenu.getMenu()
			.findItem(R.id.menu_open_action)
			.setOnMenuItemClickListener(
				new FileMenuItemListener(fragment, file, 0)
			);
		popupMenu.getMenu()
			.findItem(R.id.menu_open_with)
			.setOnMenuItemClickListener(
				new FileMenuItemListener(fragment, file, 1)
			);
		popupMenu.getMenu()
			.findItem(R.id.menu_rename_action)
			.setOnMenuItemClickListener(
				new FileMenuItemListener(fragment, file, 3)
			);
		popupMenu.getMenu()
			.findItem(R.id.menu_delete_action)
			.setOnMenuItemClickListener(
				new FileMenuItemListener(fragment, file, 4)
			);
		popupMenu.getMenu()
			.findItem(R.id.menu_about_file)
			.setOnMenuItemClickListener(
				new FileMenuItemListener(fragment, file, 2)
			);
	}
}
