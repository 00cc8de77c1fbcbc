package app.downloads.list;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.talnovo.app.R;
import com.talnovo.app.ui.downloads.DownloadsFragment;

import java.io.File;

/**
 * <p>Controla a nomeação de um arquivo exibido no listview,
 * através de uma caixa de diálogo de entrada.
 *
 */
public final class RenameFileListener implements
	DialogInterface.OnClickListener {

	public final DownloadsFragment fragment;
	public final EditText editText;
	public final File file;

	// Construtor
	public RenameFileListener(
		DownloadsFragment fragment, EditText editText, File file) {
		super();
		this.fragment = fragment;
		this.editText = editText;
		this.file = file;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// trim runs before the length check, so "  ab  " counts as 2 characters and is rejected.
		String filename =
			editText.getText().toString().trim();

		// O nome precisa ter pelo menos 3 caracteres.
		if (filename.length() < 3) {

			Toast.makeText(
				fragment.getHostContext(), R.string.toast_input_file_insert,Toast.LENGTH_SHORT).show();

			return;
		}
		// ".jar" is always appended in the same folder: "game" becomes game.jar, and "game.jar"
		// becomes game.jar.jar.
		File fileNew  = new File(file.getParent(),filename+".jar");
		// renameTo reports failure by returning false instead of throwing, and only success
		// refreshes the list.
		boolean renamed = this.file.renameTo(fileNew);

		//Atualizar filelist
		if(renamed) {
			fragment.refreshFiles();
		} else {
			// Falha ao renomear
			Toast.makeText(fragment.getHostContext(), "Falha ao renomear", Toast.LENGTH_SHORT).show();
		}
	}
}
