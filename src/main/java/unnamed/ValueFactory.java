package unnamed;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.util.UUID;

/**
 * Each instance is a fixed producer selected by kind. The static constants cover 1 to 7 and 9 to
 * 29. No constant exists for 0 or 8, though the public constructor still accepts them.
 */
public final class ValueFactory extends vo1 implements o81 {
  public static final ValueFactory KIND_1;
  public static final ValueFactory KIND_2;
  public static final ValueFactory KIND_3;
  public static final ValueFactory KIND_4;
  public static final ValueFactory KIND_5;
  public static final ValueFactory KIND_6;
  public static final ValueFactory KIND_7;
  public static final ValueFactory KIND_9;
  public static final ValueFactory KIND_10;
  public static final ValueFactory KIND_11;
  public static final ValueFactory KIND_12;
  public static final ValueFactory KIND_13;
  public static final ValueFactory KIND_14;
  public static final ValueFactory KIND_15;
  public static final ValueFactory KIND_16;
  public static final ValueFactory KIND_17;
  public static final ValueFactory KIND_18;
  public static final ValueFactory KIND_19;
  public static final ValueFactory KIND_20;
  public static final ValueFactory KIND_21;
  public static final ValueFactory KIND_22;
  public static final ValueFactory KIND_23;
  public static final ValueFactory KIND_24;
  public static final ValueFactory KIND_25;
  public static final ValueFactory KIND_26;
  public static final ValueFactory KIND_27;
  public static final ValueFactory KIND_28;
  public static final ValueFactory KIND_29;
  public final int kind;

  static {
    KIND_1 = new ValueFactory(1);
    KIND_2 = new ValueFactory(2);
    KIND_3 = new ValueFactory(3);
    KIND_4 = new ValueFactory(4);
    KIND_5 = new ValueFactory(5);
    KIND_6 = new ValueFactory(6);
    KIND_7 = new ValueFactory(7);
    KIND_9 = new ValueFactory(9);
    KIND_10 = new ValueFactory(10);
    KIND_11 = new ValueFactory(11);
    KIND_12 = new ValueFactory(12);
    KIND_13 = new ValueFactory(13);
    KIND_14 = new ValueFactory(14);
    KIND_15 = new ValueFactory(15);
    KIND_16 = new ValueFactory(16);
    KIND_17 = new ValueFactory(17);
    KIND_18 = new ValueFactory(18);
    KIND_19 = new ValueFactory(19);
    KIND_20 = new ValueFactory(20);
    KIND_21 = new ValueFactory(21);
    KIND_22 = new ValueFactory(22);
    KIND_23 = new ValueFactory(23);
    KIND_24 = new ValueFactory(24);
    KIND_25 = new ValueFactory(25);
    KIND_26 = new ValueFactory(26);
    KIND_27 = new ValueFactory(27);
    KIND_28 = new ValueFactory(28);
    KIND_29 = new ValueFactory(29);
  }

  /**
   * Kind is stored before super(0). Unrecognised kinds make invoke() return new qp0(0).
   */
  public ValueFactory(int kind) {
    this.kind = kind;
    super(0);
  }

  /**
   * Kind 10 gives FALSE. Kind 20 and every other kind, including 27, give TRUE.
   */
  public final Boolean flagValue() {
    switch(this.kind) {
      case 10: {
        return Boolean.FALSE;
      }
      case 20: {
        return Boolean.TRUE;
      }
    }
    return Boolean.TRUE;
  }

  @Override  // o81
  public final Object invoke() {
    Object result = rb4.a;
    switch(this.kind) {
      case 0: {
        try {
          // Reads hidden InputMethodManager fields by reflection. setAccessible is needed because
          // they are not public.
          Field servedView = InputMethodManager.class.getDeclaredField("mServedView");
          servedView.setAccessible(true);
          Field nextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
          nextServedView.setAccessible(true);
          Field handler = InputMethodManager.class.getDeclaredField("mH");
          handler.setAccessible(true);
          return new bh1(handler, servedView, nextServedView);
        }
        catch(NoSuchFieldException ignored) {
          return bh1.n;
        }
      }
      case 1: {
        // A fresh random UUID string is produced on every call, so results never repeat across
        // invocations.
        return UUID.randomUUID().toString();
      }
      case 2: 
      case 3: 
      case 5: 
      case 12: 
      case 13: 
      case 21: {
        return null;
      }
      case 4: {
        // The offset of 0x10000 keeps the result at or above 0x10000 whenever d returns a
        // non-negative value.
        return i53.r.d(0x7FFF0000) + 0x10000;
      }
      case 6: {
        return wi0.a;
      }
      case 7: {
        return new ko2();
      }
      case 8: 
      // Kinds 8 and 9 return the same rb4.a value that the flow class uses for completion.
      case 9: {
        return result;
      }
      case 10: 
      case 20: 
      case 27: {
        return this.flagValue();
      }
      case 11: {
        return new n01();
      }
      case 14: {
        return t54.b;
      }
      case 15: {
        // Nine zero longs plus a final 0xFFF argument are passed to w10.c.
        return w10.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0xFFF);
      }
      case 16: {
        return 1.0f;
      }
      case 17: 
      case 28: {
        // Both branches build the same h10(h10.b), so kinds 17 and 28 behave identically.
        switch(this.kind) {
          case 17: {
            return new h10(h10.b);
          }
        }
        return new h10(h10.b);
      }
      case 18: 
      case 22: {
        switch(this.kind) {
          case 18: {
            return new qp0(0);
          }
          case 22: {
            float corner = 4;
            // The first two arguments get a corner value of 4 and the third gets 0.
            return new nn3(oe3.a(corner), oe3.a(corner), oe3.a(0));
          }
        }
        return new qp0(0);
      }
      case 19: {
        return xi0.a_2;
      }
      case 23: {
        return fb4.a;
      }
      case 24: {
        return new eb4(null, null, null, null, null, null, null, null, null, null, null, null, 0x3FFF);
      }
      case 25: {
        return bi0.a_2;
      }
      case 26: {
        iv3 dark = m10.a;
        long colorT = i10.t;
        long colorJ = i10.j;
        long colorU = i10.u;
        long colorK = i10.k;
        long colorE = i10.e;
        long colorW = i10.w;
        long colorL = i10.l;
        long colorX = i10.x;
        long colorM = i10.m;
        long colorUpperH = i10.H;
        long colorP = i10.p;
        long colorUpperI = i10.I;
        long colorQ = i10.q;
        long colorA = i10.a;
        long colorG = i10.g;
        long colorY = i10.y;
        long colorN = i10.n;
        long colorUpperG = i10.G;
        long colorO = i10.o;
        long colorF = i10.f;
        long colorD = i10.d;
        long colorB = i10.b;
        long colorH = i10.h;
        long colorC = i10.c;
        long colorI = i10.i;
        long colorR = i10.r;
        long colorS = i10.s;
        long colorV = i10.v;
        long colorZ = i10.z;
        long colorUpperA = i10.A;
        long colorUpperB = i10.B;
        long colorUpperC = i10.C;
        long colorUpperD = i10.D;
        long colorUpperE = i10.E;
        long colorUpperF = i10.F;
        // colorT fills both the first and the twentieth argument.
        return new l10(colorT, colorJ, colorU, colorK, colorE, colorW, colorL, colorX, colorM, colorUpperH, colorP, colorUpperI, colorQ, colorA, colorG, colorY, colorN, colorUpperG, colorO, colorT, colorF, colorD, colorB, colorH, colorC, colorI, colorR, colorS, colorV, colorZ, colorUpperF, colorUpperA, colorUpperB, colorUpperC, colorUpperD, colorUpperE);
      }
    }
    // This is also reached for kinds with no case, such as 29 or any value outside the constants.
    return new qp0(0);
  }
}
