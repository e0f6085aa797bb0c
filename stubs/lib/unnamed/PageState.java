package unnamed;

/** Stand-in name for a pager's state; compile-only: LambdaContent's default kind, a pager page, which nothing builds. */
public final class PageState {
}
