package unnamed;

import java.util.List;

/** The turn loop's own requests to the model. */
public final class Prompts {
    private Prompts() {
    }

    /** Sent with the tools removed after the model looped or faked a tool call: answer now, in the reply protocol. */
    public static String nudgeMessage(List saved) {
        return "Stop searching and don't call any tool. Answer now with what you have, in the reply protocol."
                + (saved.isEmpty() ? "" : " These files are saved: " + String.join(", ", saved) + ".")
                + " Write every remaining file in full with < file path=\"\u2026\">, then the <summary>.";
    }
}
