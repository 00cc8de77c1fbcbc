package app.downloads.list;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import actions.ClickAction;
import alert.DialogParams;

import com.talnovo.app.R;
import com.talnovo.app.ui.downloads.DownloadsFragment;

import dialog.DialogBuilder;

import java.io.File;

/**
 * <p>Cria um Listener para um item de um
 * menu de contexto (DropDownMenuList)
 *
 */
public final class FileMenuItemListener implements
	MenuItem.OnMenuItemClickListener {

	public final DownloadsFragment fragment;
	public final File file;
	/**
	 * Selects the action: 0 open, 1 open with, 2 file details, 3 rename, and any other value
	 * delete.
	 */
	public final int selector;

	public FileMenuItemListener(
		DownloadsFragment fragment, File file, int selector) {
		super();
		this.selector = selector;
		this.fragment = fragment;
		this.file = file;
	}

	@Override // MenuItem.OnMenuItemClickListener
	public boolean onMenuItemClick(MenuItem item) {
		File mainFile;

		switch (selector) {
			case 0:
				// Cases 0 and 1 differ only in the flag passed to openFile.
				this.fragment.openFile(file, true);
				break;

			case 1:
				mainFile = file;
				this.fragment.openFile(mainFile, false);
				break;

			case 2:
				mainFile = file;
				// Obtém a extensão do arquivo em minusculas
				String mimetype = "";
				int lastIndex = mainFile.getName().lastIndexOf('.');
				// lastIndex > 0 skips a leading dot, so ".config" has no extension. "app.JAR"
				// gives "jar", and a name ending in "." gives "".
				if (lastIndex > 0) {
					mimetype = mainFile.getName()
										.substring(lastIndex + 1)
										.toLowerCase();
				}

				// Obtém o MimeType da extensão
				mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimetype);

				// MimeTypeMap returns null for an unknown or empty extension, so a fixed label is
				// shown instead.
				if (mimetype == null) {
					mimetype = "Desconhecido";
				}

				// Tamanho em Kbs (divisão inteira)
				long mainFileSize = mainFile.length() / 1024L;

				// Formata em data local
				String strDate =
					DateFormat.getDateFormat(this.fragment.getHostContext())
						.format(mainFile.lastModified());

				// Size is whole KiB rounded down: 1536 bytes shows "1 Kb", and anything under 1024
				// bytes shows "0 Kb". The date uses the locale's short date format.
				String message =
					//nome
					"\n- Nome: " + mainFile.getName() +

					//tamanho em Kbs
					"\n- Tamanho: " + mainFileSize + " Kb"+

					//tipo mimetype
					"\n- Tipo: " + mimetype +

					//data de download
					"\n- Data do Download: " + strDate+

					//assinatura
					"\n\nAssinado por: jarstore.example";

				DialogBuilder builder = new DialogBuilder(
						this.fragment.getHostContext());
				// The fields set on params before create() decide the dialog's title, text and
				// buttons.
				DialogParams params = builder.params;

				// Título do dialogo
				params.title = mainFile.getName();

				// Mensagem de contexto
				params.message = message;

				// Botão neutro
				params.neutralText = params.context.getText(R.string.text_exit);

				// Ação do botão neutro
				params.neutralListener = new ClickAction(3);

				builder.create().show();
				break;

			case 3:

				// Reaproveita o LayoutInflater do fragment, criando-o se necessário.
				LayoutInflater inflater = fragment.layoutInflater;
				// The inflater is created once and cached on the fragment, and later rename
				// dialogs reuse it.
				if (inflater == null) {
					inflater = fragment.createLayoutInflater(null);
					fragment.layoutInflater = inflater;
				}
				// Inflated with a null root because the dialog hosts the view, so no parent layout
				// params are applied.
				View view = inflater.inflate(R.layout.dialog_file_rename, null);
				EditText editText = view.findViewById(R.id.newFileName);
				DialogBuilder dialogInput = new DialogBuilder(fragment.getHostContext());
				DialogParams inputParams = dialogInput.params;
				inputParams.title =
					inputParams.context.getText(R.string.text_rename);

				// Um EditText personalizado.
				inputParams.view = view;

				// Ação para o botão negativo.
				inputParams.negativeText =
					inputParams.context.getText(R.string.text_cancel);
				// A null listener means Cancel runs no action of its own.
				inputParams.negativeListener = null;

				// Instancia um Listener para atender a ação de renomear.
				RenameFileListener clickListener =
						new RenameFileListener(fragment, editText, file);
				// RenameFileListener reads the EditText when the button is pressed, not when the
				// dialog is built.
				inputParams.positiveText = inputParams.context.getText(R.string.text_rename);
				inputParams.positiveListener = clickListener;

				// Monta o dialogo.
				dialogInput.create().show();
				break;

			default:
				DialogBuilder dialogConfirm = new DialogBuilder(fragment.getHostContext());
				DialogParams confirmParams = dialogConfirm.params;
				// Pergunta para excluir o arquivo.
				confirmParams.title = 
					fragment.getResourceString(R.string.text_delete)+"?";
				// The title joins the fragment's delete string with "?", and the message comes
				// from the dialog context.
				confirmParams.message = confirmParams.context.getText(R.string.text_delete_ask);

				// Botão negativo
				confirmParams.negativeText = confirmParams.context.getText(R.string.text_no);
				confirmParams.negativeListener = null;


				DeleteFileListener deleteListener =
						new DeleteFileListener(fragment, file);

				// Botão positivo
				confirmParams.positiveText = confirmParams.context.getText(R.string.text_yes);
				// The file is deleted only through the positive button. The negative button has no
				// listener.
				confirmParams.positiveListener = deleteListener;

				// Monta o dialogo.
				dialogConfirm.create().show();
				break;
		}
		// Returns true for every selector, marking the click as handled.
		return true;
	}

}
