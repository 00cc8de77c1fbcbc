package app.settings;

import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talnovo.app.R;
import com.talnovo.app.ui.AppSettings;

import java.io.File;

/**
 * Trata o clique nos botões de limpeza das configurações do app.
 *
 * <ul>
 *   <li>Ação <b>0</b>: altera a cor do botão (feedback visual) e
 *       chama {@link AppSettings#deleteRecursively(File)} no diretório de cache.</li>
 *   <li>Outra ação: exclui os arquivos da pasta de downloads do app,
 *       exibindo um <i>toast</i> para cada arquivo.</li>
 * </ul>
 *
 * @see AppSettings#deleteRecursively(File)
 */
public final class CacheClearListener implements View.OnClickListener {

	/** View base — usada para obter o {@link android.content.Context} nos toasts. */
	public final ConstraintLayout layout;

	/** Ação executada no clique: 0 limpa o cache, outro valor limpa os downloads. */
	public final int action;

	/** O botão de limpar cache (ação 0) ou o {@link AppSettings} (outra ação). */
	public final Object target;

	/**
	 * Builds the cache-clearing listener (action 0). The AppSettings argument is not stored.
	 * target holds the button so that a click can recolor its text.
	 */
	public CacheClearListener(AppSettings appSettings, Button btn, ConstraintLayout layout) {
		this.action      = 0;
		this.target      = btn;
		this.layout      = layout;
	}

	/**
	 * Builds the downloads-clearing listener (action 1). target holds the AppSettings, whose host
	 * context finds the downloads folder on API 29 and later.
	 */
	public CacheClearListener(AppSettings appSettings, ConstraintLayout layout) {
		this.action      = 1;
		this.target      = appSettings;
		this.layout      = layout;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			case 0: {
				// Feedback visual: torna o texto do botão branco para indicar ação acionada
				((Button) target).setTextColor(Color.WHITE);

				// Exclui recursivamente todos os arquivos do diretório de cache do app
				// Takes the cache directory from the application context, so the result is the
				// same whatever context the layout carries.
				File appDir = layout.getContext().getApplicationContext().getCacheDir();
				AppSettings.deleteRecursively(appDir);

				Toast.makeText(layout.getContext(), R.string.text_cache_cleared, Toast.LENGTH_SHORT).show();
				return;
			}
			default: {
				// Pasta de downloads do app, conforme a versão do Android
				File downloadDir;
				// From API 29 the folder is the app-specific external Downloads directory. Earlier
				// versions use a fixed path under shared external storage.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					downloadDir = new File(((AppSettings) target).getHostContext()
						.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
						.getPath());
				} else {
					downloadDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
						+ "/JarStore/Download/");
				}

				if (downloadDir.exists() && downloadDir.isDirectory()) {
					File[] files = downloadDir.listFiles();
					// listFiles returns null when the folder cannot be read, and then nothing is
					// deleted and no toast appears. Otherwise one toast is shown for each listed
					// entry.
					if (files != null) {
						for (File file : files) {
							file.delete();
							Toast.makeText(layout.getContext(), R.string.toast_file_deleted, Toast.LENGTH_SHORT).show();
						}
					}
				}
				return;
			}
		}
	}
}
