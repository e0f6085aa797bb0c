package unnamed;

/** Stand-in name for androidx.compose.ui.unit.fontscaling.FontScaleConverter (the real interface); used by DensityWithConverter. */
public interface FontScaleConverter extends androidx.compose.ui.unit.fontscaling.FontScaleConverter {
}
