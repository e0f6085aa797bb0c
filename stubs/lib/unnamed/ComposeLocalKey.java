package unnamed;

/** Stand-in name for androidx.compose.runtime.ProvidableCompositionLocal; only what DefaultValueProvider names. */
public class ComposeLocalKey {
}
