/*
 * Chooses theme-dependent colours from the current content colour and whether the colour scheme is
 * light. Both methods read the two composition locals inside their own group and return without
 * holding any state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ThemeColorProvider implements ColorSchemeProvider {
    public static final ThemeColorProvider INSTANCE = new ThemeColorProvider();

    @Override
    public final ThemeColorScheme selectColorScheme(Composer composer) {
        ThemeColorScheme themeColorScheme;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1419762518);
        long j = ((ColorValue) composerImpl.consume(ContentColorLocal.Key)).value;
        if (((ColorScheme) composerImpl.consume(LocalColors.Key)).isLight()) {
            themeColorScheme = ColorKt.luminance(j) > 0.5 ? ThemeColorSchemes.Light : ThemeColorSchemes.Dark;
        } else {
            themeColorScheme = ThemeColorSchemes.Default;
        }
        composerImpl.endReplaceableGroup();
        return themeColorScheme;
    }

    @Override
    public final long getCanvasColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(550536719);
        long j = ((ColorValue) composerImpl.consume(ContentColorLocal.Key)).value;
        boolean isLight = ((ColorScheme) composerImpl.consume(LocalColors.Key)).isLight();
        float luminance = ColorKt.luminance(j);
        long color = !isLight && luminance < 0.5 ? ColorValue.Unspecified : j;
        composerImpl.endReplaceableGroup();
        return color;
    }
}
