package unnamed;

/** Stand-in name for androidx.activity's EdgeToEdgeApi35 (see EdgeToEdgeImpl). */
public class EdgeToEdgeApi35 extends EdgeToEdgeImpl {
}
