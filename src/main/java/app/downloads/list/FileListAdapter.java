package app.downloads.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnovo.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ref.Holder;

/**
 * Um {@link RecyclerView.Adapter} que liga uma lista de arquivos ({@link File})
 * às views de item exibidas na UI.
 *
 */
public final class FileListAdapter extends RecyclerView.Adapter {

	/** O contexto usado para inflar as views dos itens. */
	public final Context context;

	/** Referência cujo valor é o {@link com.talnovo.app.ui.downloads.DownloadsFragment} que atende os cliques. */
	public final Holder clickListener;

	/**
	 * A coleção de arquivos &#40;{@link File}&#41; retida pelo adaptador.
	 */
	public final List files;

	/**
	 * Cria uma nova instância vinculada a um contexto específico de
	 * interface, a uma coleção de arquivos e um Listener ativo.
	 *
	 * @param context       o contexto da interface
	 * @param files         os arquivos listados
	 * @param clickListener referência ao fragment que atende os cliques
	 */
	public FileListAdapter(Context context, ArrayList files, Holder clickListener) {
		super();
		this.context = context;
		// Keeps the caller's list itself, so the item count and bindings follow its current
		// contents.
		this.files = files;
		this.clickListener = clickListener;
	}

	@Override
	public int getItemCount() {
		return files.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view =
			LayoutInflater.from(context).inflate(R.layout.file_item, parent, false);
		return new FileViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// Obtém os dados do objeto File.
		File file = (File) files.get(position);
		// holder always comes from onCreateViewHolder, which only creates FileViewHolder instances.
		FileViewHolder fileViewHolder = (FileViewHolder) holder;

		// Seta o nome do arquivo na view.
		fileViewHolder.nameView.setText(file.getName());

		// Abre o menu de opções ao clicar no item.
		fileViewHolder.itemView.setOnClickListener(new FileItemClickListener(this, file));
	}
}
