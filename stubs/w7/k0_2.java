// Stand-in for the Firebase realtime database value-event registration (short name as the app calls it).
package w7;

import java.util.Objects;

public class k0_2 extends f_2 {
    private final k_2 repo;
    private final r7.m_2 listener;
    private final b8.k_2 spec;

    public k0_2(k_2 repo, r7.m_2 listener, b8.k_2 spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public b8.k_2 e() {
        return spec;
    }

    @Override
    public f_2 a(b8.k_2 spec) {
        return new k0_2(repo, listener, spec);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k0_2 && ((k0_2) o).repo == repo && ((k0_2) o).listener == listener && ((k0_2) o).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(repo), System.identityHashCode(listener), spec);
    }
}
