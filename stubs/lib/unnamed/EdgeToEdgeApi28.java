package unnamed;

/** Stand-in name for androidx.activity's EdgeToEdgeApi28 (see EdgeToEdgeImpl). */
public class EdgeToEdgeApi28 extends EdgeToEdgeImpl {
}
