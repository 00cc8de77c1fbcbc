// Stand-in for a library type that ResultPair only holds; no member is used.
package d0;

public class B_2 {
}
