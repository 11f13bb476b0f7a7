// Stands for the Material3 Text composables (androidx.compose.material3.TextKt), called with an
// explicit composer and packed Color/TextUnit longs as compiled code does. Kotlin source can't call
// a composable that way and Java can't name the mangled JVM methods, so each call hands its
// arguments unchanged to the real method through reflection.
package d0;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import reflection.Calls;
import java.lang.reflect.Method;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class I3_2 {
    private static final Method TEXT = find(String.class);
    private static final Method ANNOTATED_TEXT = find(AnnotatedString.class, Map.class);

    private I3_2() {
    }

    private static Method find(Class<?> textType, Class<?>... extra) {
        return Calls.find(TextKt.class, "Material3 Text", method -> {
            Class<?>[] types = method.getParameterTypes();
            return method.getName().startsWith("Text-") && types[0] == textType && types[3] == long.class
                    && types.length == 21 + extra.length && (extra.length == 0 || types[15] == extra[0]);
        });
    }

    static void call(Method method, Object... args) {
        invoke(method, null, args);
    }

    static Object invoke(Method method, Object target, Object... args) {
        return Calls.invoke(method, target, args);
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        call(TEXT, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        call(ANNOTATED_TEXT, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
