// Stand-in for a library type that ExtrasHolder only holds; no member is used.
package util;

public class Reference {
}
