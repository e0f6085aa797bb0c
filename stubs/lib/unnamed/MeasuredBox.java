package unnamed;

/** Stand-in name for androidx.compose.ui.layout.Placeable as the copied size animation places it (see Placeable); compile-only. */
public class MeasuredBox extends Placeable {
}
