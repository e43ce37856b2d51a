/*
 * Builds, once when the class loads, a lookup from each DiscipleListLevelItemVHFactory$ClickType
 * ordinal to a case number: ITEM gives 1, MORE gives 2 and LEVEL_INFO gives 3.
 */
package app.disciple.ui;

import ralleno.cear.my10.components.discipleList.DiscipleListLevelItemVHFactory$ClickType;

public abstract class ClickTypeMapping {
    public static final int[] $SwitchMap$ralleno$cear$my10$components$discipleList$DiscipleListLevelItemVHFactory$ClickType;

    static {
        // The array is sized by the enum's constant count at run time. If a constant is missing
        // then, its slot stays 0 instead of class loading failing.
        int[] iArr = new int[DiscipleListLevelItemVHFactory$ClickType.values().length];
        try {
            iArr[DiscipleListLevelItemVHFactory$ClickType.ITEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DiscipleListLevelItemVHFactory$ClickType.MORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DiscipleListLevelItemVHFactory$ClickType.LEVEL_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ralleno$cear$my10$components$discipleList$DiscipleListLevelItemVHFactory$ClickType = iArr;
    }
}
