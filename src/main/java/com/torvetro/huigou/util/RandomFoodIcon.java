/*
 * Returns a drawable picked at random from a fixed table of ten food icons, loaded with the
 * application object as context.
 */
package com.torvetro.huigou.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.App;

import java.util.Random;

public class RandomFoodIcon {
    private static int[] fruitIcons = {
            R.drawable.ic_001_grape,
            R.drawable.ic_002_orange,
            R.drawable.ic_003_apple,
            R.drawable.ic_004_pear,
            R.drawable.ic_005_vinegar,
            R.drawable.ic_006_pizza,
            R.drawable.ic_007_rice_1,
            R.drawable.ic_008_soft_drink,
            R.drawable.ic_009_squid,
            R.drawable.ic_010_croissant,
    };

    private static int[] vegetableIcons = {
            R.drawable.ic_040_garlic,
            R.drawable.ic_041_potato,
            R.drawable.ic_042_cabbage,
            R.drawable.ic_043_avocado,
            R.drawable.ic_044_tomato,
            R.drawable.ic_045_onion,
            R.drawable.ic_046_carrot,
            R.drawable.ic_047_pepper,
            R.drawable.ic_048_pumpkin,
            R.drawable.ic_049_cherry,
            R.drawable.ic_050_egg,
            R.drawable.ic_040_garlic,
    };

    public static Drawable getRandomIcon() {
        Random random = new Random();
        // nextInt(length) gives a value from 0 to length minus 1, so with ten entries every index
        // from 0 to 9 is valid and each icon is equally likely; entries can be added to the table
        // without changing this code.
        int index = random.nextInt(fruitIcons.length);
        return ContextCompat.getDrawable(App.getInstance(), fruitIcons[index]);
    }

}
