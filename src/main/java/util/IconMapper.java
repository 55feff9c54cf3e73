package util;

import java.util.HashMap;
import java.util.Map;

/**
 * Service icon names, as the server gives them, to their glyphs in the font-awesome font.
 */
public class IconMapper {
    private final Map<String, String> glyphs = new HashMap<String, String>();

    public IconMapper() {
        glyphs.put("anchor", "\uf13d");
        glyphs.put("wifi", "\uf1eb");
        glyphs.put("shower", "\uf2cc");
        glyphs.put("water", "\uf043");
        glyphs.put("electricity", "\uf0e7");
        glyphs.put("fuel", "\uf1b9");
        glyphs.put("restaurant", "\uf0f5");
        glyphs.put("shop", "\uf07a");
        glyphs.put("repair", "\uf0ad");
        glyphs.put("first_aid", "\uf0fa");
    }

    /**
     * An unknown name gives the question-mark glyph.
     */
    public String getGlyph(String name) {
        String glyph = glyphs.get(name);
        return glyph != null ? glyph : "\uf128";
    }
}
