package unnamed;

/** Kind 2: clears the status line, unless another status replaced this notice meanwhile. */
public final class StatusReset implements Runnable {
    public final BuildViewModel viewModel;
    public final String notice;
    public final int kind;

    public StatusReset(BuildViewModel viewModel, String notice, int kind) {
        this.viewModel = viewModel;
        this.notice = notice;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (notice.equals(viewModel.statusMessage.getValue())) {
            viewModel.setStatusMessage(null);
        }
    }
}
