/*
 * Defines nine fixed color pairs as constants, built once by the static initializer when the class
 * loads. Each pair combines two constants taken from ColorToken or StaticMapperFunction. The class
 * is abstract and has only static members, so callers read the fields instead of creating
 * instances.
 */
package unnamed;

public abstract class ColorPairs {
    public static final ColorPair colorPairA;
    public static final ColorPair colorPairB;
    public static final ColorPair colorPairC;
    public static final ColorPair colorPairD;
    public static final ColorPair colorPairE;
    public static final ColorPair colorPairF;
    public static final ColorPair colorPairG;
    public static final ColorPair colorPairH;
    public static final ColorPair colorPairI;

    static {
        ColorToken first = ColorToken.PAIR_A_FIRST;
        ColorToken second = ColorToken.PAIR_A_SECOND;
        colorPairA = new ColorPair(first, second);
        colorPairB = new ColorPair(ColorToken.PAIR_B_FIRST, ColorToken.PAIR_B_SECOND);
        colorPairC = new ColorPair(ColorToken.PAIR_C_FIRST, ColorToken.PAIR_C_SECOND);
        colorPairD = new ColorPair(ColorToken.PAIR_D_FIRST, ColorToken.PAIR_D_SECOND);
        StaticMapperFunction staticMapper = StaticMapperFunction.PAIR_E_FIRST;
        StaticMapperFunction staticMapper2 = StaticMapperFunction.PAIR_E_SECOND;
        colorPairE = new ColorPair(staticMapper, staticMapper2);
        colorPairF = new ColorPair(ColorToken.PAIR_F_FIRST, StaticMapperFunction.PAIR_F_SECOND);
        colorPairG = new ColorPair(ColorToken.PAIR_G_FIRST, ColorToken.PAIR_G_SECOND);
        colorPairH = new ColorPair(ColorToken.PAIR_H_FIRST, ColorToken.PAIR_H_SECOND);
        colorPairI = new ColorPair(StaticMapperFunction.PAIR_I_FIRST, StaticMapperFunction.PAIR_I_SECOND);
    }

}
