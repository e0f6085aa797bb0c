package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Stand-in names for the clip modifier and RectangleShape (the real ones). */
public class ShapeUtils {
    public static final RectangleShape RECTANGLE = new RectangleShape(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

    ShapeUtils() {
    }

    public static Modifier clip(Object modifier, Shape shape) {
        return new Modifier(ClipKt.clip(Modifier.unwrap(modifier), shape));
    }
}
