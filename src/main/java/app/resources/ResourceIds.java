package app.resources;

// Attribute resource id arrays for styled attribute lookups.
public abstract class ResourceIds {
  /**
   * Each array holds resource ids in the order styled lookups read them, so entry index matches
   * attribute position.
   */
  public static final int[] styleAttrs = new int[]{2130903668, 2130904088};
  public static final int[] componentAttrs = new int[]{16842931, 2130903681, 2130903682, 2130903683, 2130903732, 2130903742, 2130903743};
}
