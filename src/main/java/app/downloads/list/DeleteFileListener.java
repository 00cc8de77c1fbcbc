package app.downloads.list;

import android.content.DialogInterface;

import com.talnovo.app.ui.downloads.DownloadsFragment;

import java.io.File;

/**
 * <p>Exclui um arquivo exibido no listview
 * após a confirmação no diálogo.
 *
 */
public final class DeleteFileListener
	implements DialogInterface.OnClickListener {

	public final DownloadsFragment fragment;
	public final File file;

	// Construtor.
	public DeleteFileListener(
		DownloadsFragment fragment, File file) {
		super();
		this.fragment = fragment;
		this.file = file;
	}
 
	/**
	 * Any button index runs the delete. A file that is already gone or cannot be deleted leaves
	 * the list unchanged.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Atualiza a lista apenas se o arquivo foi excluído.
		if (file.exists() && file.delete()) {
			this.fragment.refreshFiles();
		}
	}
	
}
