// Stand-in for a library type that DefaultHolder names only as an array element; no member is used.
package items;

public class Item {
}
