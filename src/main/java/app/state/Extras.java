package app.state;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Valores entregues à fábrica ao criar um ViewModel.
 */
public abstract class Extras {

	/** Os valores, por chave. */
	public final Map<Object, Object> values = new LinkedHashMap<>();
}
