// Stand-in for AndroidX NavGraph: l start destination id, its child destinations.
package k0;

import N.m_2;

import java.util.ArrayList;
import java.util.List;

public class z_2 extends x_2 {
    public int l;
    public final List<x_2> children = new ArrayList<>();

    public z_2(int id) {
        super(id);
    }

    // matchDeepLink: no destination here declares a deep link.
    public v_2 e(m_2 request) {
        return null;
    }
}
