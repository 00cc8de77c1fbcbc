/*
 * Holds the state shared by each AnimatedSelectorDrawable made from it. It stores the child
 * drawables, their state sets, and the sizes, padding and opacity worked out from them. The copy
 * constructor keeps children that have a ConstantState only as cache entries. getChild or
 * createAllChildren later turn those entries into mutated drawables wired to the owner. addChild
 * clears the derived flags, so computeConstantSize must run again before maxWidth and the related
 * sizes are trusted.
 */
package app.animation;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.StateSet;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * O {@link ConstantState} compartilhado pelas instâncias de
 * {@link AnimatedSelectorDrawable}: guarda os drawables filhos, seus
 * conjuntos de estados e as medidas calculadas a partir deles.
 */
public final class AnimatedSelectorState extends ConstantState {

	/**
	 * O drawable dono deste estado, usado como callback dos filhos.
	 */
	public final ContainerDrawable owner;
	/**
	 * Resources used to inflate cached children. It is null when neither the constructor argument
	 * nor the copied state had any.
	 */
	public Resources res;
	public int densityDpi, changingConfigs, childChangingConfigs;
	public Drawable[] drawables;
	public int drawableCount, layoutDirection;
	/**
	 * Maps a child index to the ConstantState of a child not yet created; drawables holds null at
	 * those indexes. The map is set to null once it is emptied.
	 */
	public SparseArray<ConstantState> drawableCache;
	public int[][] stateSets;
	public boolean variablePadding, hasTint, constantSize, dither, hasRtl,
		hasColorFilter, hasOpacity, paddingChecked,
		checkedPadding, computedSizes, hasTintList,
		hasTintMode, checkedConstantSize;
	public Rect padding;
	public ColorFilter colorFilter;
	public ColorStateList tintList;
	public int maxWidth, maxHeight,
		maxMinHeight, maxMinWidth,
		opacity, enterFadeDuration, exitFadeDuration;
	public PorterDuff.Mode tintMode;
	public SparseArrayCompat pathCache;
	public LongSparseArray stateCache;

	/**
	 * Cria um estado novo ou uma cópia de {@code orig}.
	 *
	 * @param orig  o estado copiado, ou {@code null}
	 * @param owner o drawable dono do estado
	 * @param res   os recursos usados, ou {@code null} para herdar os de {@code orig}
	 */
	public AnimatedSelectorState(
			AnimatedSelectorState orig, AnimatedSelectorDrawable owner, Resources res) {
		variablePadding = false;
		constantSize = false;
		dither = true;
		enterFadeDuration = 0;
		exitFadeDuration = 0;
		this.owner = owner;
		// The res argument wins over the copied one, so a state copied for other resources
		// inflates its children with those.
		this.res = res != null ? res : (orig != null ? orig.res : null);

		// Density starts from orig and is replaced by the metrics of res when given. It falls back
		// to DENSITY_DEFAULT when it is still 0, so densityDpi is never 0.
		int density = orig != null ? orig.densityDpi : 0;
		// Valor lido mas não usado.
		int baseDensity = ContainerDrawable.defaultDensity;

		if (res != null) {
			density = res.getDisplayMetrics().densityDpi;
		}

		if (density == 0) {
			density = DisplayMetrics.DENSITY_DEFAULT;
		}

		densityDpi = density;

		if (orig != null) {
			changingConfigs = orig.changingConfigs;
			childChangingConfigs = orig.childChangingConfigs;
			checkedConstantSize = true;
			checkedPadding = true;
			variablePadding = orig.variablePadding;
			constantSize = orig.constantSize;
			dither = orig.dither;
			layoutDirection = orig.layoutDirection;
			enterFadeDuration = orig.enterFadeDuration;
			exitFadeDuration = orig.exitFadeDuration;
			hasTintList = orig.hasTintList;
			colorFilter = orig.colorFilter;
			hasColorFilter = orig.hasColorFilter;
			tintList = orig.tintList;
			tintMode = orig.tintMode;
			hasTintMode = orig.hasTintMode;
			hasTint = orig.hasTint;

			// Padding and sizes are kept only when the density is unchanged, since they come from
			// the children's measures at that density. Otherwise their flags stay false and the
			// values are computed again.
			if (orig.densityDpi == density) {
				if (orig.paddingChecked) {
					padding = orig.padding != null ? new Rect(orig.padding) : null;
					paddingChecked = true;
				}

				if (orig.computedSizes) {
					maxWidth = orig.maxWidth;
					maxHeight = orig.maxHeight;
					maxMinWidth = orig.maxMinWidth;
					maxMinHeight = orig.maxMinHeight;
					computedSizes = true;
				}
			}

			if (orig.hasOpacity) {
				opacity = orig.opacity;
				hasOpacity = true;
			}

			if (orig.hasRtl) {
				hasRtl = true;
			}

			// The new array keeps the old length but starts empty. Children with a ConstantState
			// go to drawableCache and are created on demand; those without one are shared as the
			// same instances.
			final Drawable[] origDr = orig.drawables;
			drawables = new Drawable[origDr.length];
			drawableCount = orig.drawableCount;

			final SparseArray<ConstantState> csA = orig.drawableCache;

			if (csA != null) {
				// The clone gives this copy its own map, so entries that getChild removes here
				// leave orig's cache intact.
				drawableCache = csA.clone();
			} else {
				drawableCache = new SparseArray<>(drawableCount);
			}

			final int N = drawableCount;

			for (int i = 0; i < N; i++) {
				Drawable child =
					origDr[i];

				if (child != null) {
					ConstantState cs = child.getConstantState();

					if (cs != null) {
						drawableCache.put(i, cs);
					} else {
						drawables[i] = origDr[i];
					}
				}
			}
		} else {
			drawables = new Drawable[10];
			drawableCount = 0;
		}

		// stateSets, stateCache and pathCache point at the same objects as orig, so changes
		// through either state are seen by both.
		if (orig != null) {
			stateSets = orig.stateSets;
		} else {
			stateSets = new int[drawables.length][];
		}

		if (orig != null) {
			stateCache = orig.stateCache;
			pathCache = orig.pathCache;
		} else {
			stateCache = new LongSparseArray();
			pathCache = new SparseArrayCompat();
		}
	}


	/**
	 * Appends dr at the next index and returns that index. When the arrays are full, both grow by
	 * 10 slots: adding an eleventh child to arrays of length 10 makes both length 20.
	 */
	public final int addChild(Drawable dr) {
		int pos = drawableCount;

		if (pos >= drawables.length) {
			// Aumenta os arrays em 10 posições.
			int newSize = pos + 10;
			Drawable[] newDrawables = new Drawable[newSize];
			if (drawables != null) {
				System.arraycopy(drawables, 0, newDrawables, 0, pos);
			}
			drawables = newDrawables;
			int[][] newStateSets = new int[newSize][];
			System.arraycopy(stateSets, 0, newStateSets, 0, pos);
			stateSets = newStateSets;
		}

		// The child is mutated so its changes stay its own and hidden until selected. Its callback
		// is set to the owner so its invalidations reach the container.
		dr.mutate();
		dr.setVisible(false, true);
		dr.setCallback(owner);
		drawables[pos] = dr;
		drawableCount++;
		childChangingConfigs |= dr.getChangingConfigurations();
		// A new child may change opacity, direction, padding and sizes, so every derived value is
		// marked stale.
		hasOpacity = false;
		hasRtl = false;
		padding = null;
		paddingChecked = false;
		computedSizes = false;
		checkedConstantSize = false;
		return pos;
	}

	/**
	 * Creates all cached children, then takes the largest intrinsic and minimum width and height
	 * over them. Intrinsic maxima start at -1, so they stay -1 with no children; minima start at
	 * 0. Example: children 24x24 and 48x16 give maxWidth 48 and maxHeight 24.
	 */
	public final void computeConstantSize() {
		computedSizes = true;

		createAllChildren();

		final int N = drawableCount;
		final Drawable[] drawables = this.drawables;
		maxWidth = maxHeight = -1;
		maxMinWidth = maxMinHeight = 0;

		for (int i = 0; i < N; i++) {
			Drawable dr = drawables[i];
			int s = dr.getIntrinsicWidth();

			if (s > maxWidth) {
				maxWidth = s;
			}

			s = dr.getIntrinsicHeight();

			if (s > maxHeight) {
				maxHeight = s;
			}

			s = dr.getMinimumWidth();

			if (s > maxMinWidth) {
				maxMinWidth = s;
			}

			s = dr.getMinimumHeight();

			if (s > maxMinHeight) {
				maxMinHeight = s;
			}
		}
	}

	/**
	 * Creates each drawable still in drawableCache at its index, with the layout direction set on
	 * API 23 and up, mutated and wired to the owner. It then drops the cache so later lookups go
	 * straight to drawables.
	 */
	public final void createAllChildren() {
		final SparseArray<ConstantState> dc = drawableCache;

		if (dc != null) {
			final int N = dc.size();

			for (int i = 0; i < N; i++) {
				final int pos = dc.keyAt(i);
				final ConstantState dcs = dc.valueAt(i);
				final Drawable[] drawables = this.drawables;
				final Drawable dr = dcs.newDrawable(res);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					DrawableCompat.setLayoutDirection(dr, layoutDirection);
				}

				final Drawable mutated = dr.mutate();
				mutated.setCallback(owner);
				drawables[pos] = mutated;
			}

			drawableCache = null;
		}
	}

	/**
	 * Returns true as soon as any child, created or still cached, can apply a theme. Created
	 * children are checked only on API 21 and up.
	 */
	@Override // ConstantState
	public final boolean canApplyTheme() {
		int N = drawableCount;
		Drawable[] drawables = this.drawables;

		for (int i = 0; i < N; i++) {
			Drawable d = drawables[i];

			if (d != null) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
					DrawableCompat.canApplyTheme(d)) {
					return true;
				}
			} else {
				ConstantState ci = drawableCache.get(i);

				if (ci == null) {
					continue;
				}

				{
					if (ci.canApplyTheme()) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Returns the child at index. On first request it is created from drawableCache and moved from
	 * the cache into drawables; null is returned when neither holds that index.
	 */
	public final Drawable getChild(int index) {
		Drawable result = drawables[index];

		if (result != null) {
			return result;
		}

		if (drawableCache != null) {

			final int key = drawableCache.indexOfKey(index);

			if (key >= 0) {

				final ConstantState entry = drawableCache.valueAt(key);
				final Drawable dr = entry.newDrawable(res);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					DrawableCompat.setLayoutDirection(dr, layoutDirection);
				}

				final Drawable mutated = dr.mutate();
				mutated.setCallback(owner);
				drawables[index] = mutated;
				drawableCache.removeAt(key);

				if (drawableCache.size() == 0) {
					drawableCache = null;
				}

				return mutated;
			}
		}

		return null;
	}


	/**
	 * Union of this state's own configuration mask and its children's masks.
	 */
	@Override
	final public int getChangingConfigurations() {
		return changingConfigs |
			childChangingConfigs;
	}

	/**
	 * Each call builds a new drawable backed by this same state.
	 */
	@Override
	final public Drawable newDrawable() {
		return new AnimatedSelectorDrawable(this, null);
	}

	@Override
	final public Drawable newDrawable(Resources res) {
		return new AnimatedSelectorDrawable(this, res);
	}

	/**
	 * Returns the first child, in order of addition, whose state set matches state, or -1 if none
	 * does. Earlier entries therefore win over later ones that also match.
	 */
	public final int indexOfStateSet(int[] state) {
		final int[][] stateSets = this.stateSets;
		final int N = drawableCount;
		for (int i = 0; i < N; i++) {
			if (StateSet.stateSetMatches(stateSets[i], state)) {
				return i;
			}
		}
		return -1;
	}
}
