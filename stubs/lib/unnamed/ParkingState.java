package unnamed;

/** Stand-in name for kotlinx.coroutines' Incomplete job state; only what DefaultValueProvider kind 6 (never built) names. */
public class ParkingState {
}
