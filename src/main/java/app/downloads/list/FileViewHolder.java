package app.downloads.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnovo.app.R;

/**
 * O {@link RecyclerView.ViewHolder} para objetos {@link java.io.File}
 * sendo listados através do componente {@link FileListAdapter}.
 */
public final class FileViewHolder extends RecyclerView.ViewHolder {

	/**
	 * A view de texto responsável por exibir o nome do arquivo de uma listagem.
	 */
	public final TextView nameView;

	/**
	 * Cria uma nova instância associada a View das entradas de arquivo que serão listadas.
	 *
	 * @param v a view do item da lista
	 */
	public FileViewHolder(View v) {
		super(v);
		// Looks the name view up once per holder, so binding does not search the tree each time.
		// The item layout must contain file_name.
		nameView = v.findViewById(R.id.file_name);
	}
}
