package unnamed;

/** Stand-in name for androidx.compose.ui.layout.Placeable as the copied size animation measures it (see Placeable); compile-only. */
public class MeasuredChild extends MeasuredBox {
}
