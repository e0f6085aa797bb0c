package unnamed;

/** Stand-in name for androidx.activity's EdgeToEdgeApi29 (see EdgeToEdgeImpl). */
public class EdgeToEdgeApi29 extends EdgeToEdgeImpl {
}
