package unnamed;

/** Stand-in name for androidx.activity's EdgeToEdgeApi30 (see EdgeToEdgeImpl). */
public class EdgeToEdgeApi30 extends EdgeToEdgeImpl {
}
