/*
 * Finds a drawable id in `com.fenbevio.iskibulgaria.R.drawable` by reflection, using the name
 * before its first dot; for example, "map.png" reads field `map`. Any failure returns -1.
 */
package com.fenbevio.iskilibrary;

import java.lang.reflect.Field;

public class ResourceIdModule {
    public static int getResourceId(String resourceName){
        try{
            Field declaredField=com.fenbevio.iskibulgaria.R.drawable.class.getDeclaredField(resourceName.split("\\.")[0]);
            return declaredField.getInt(null);
        }catch(Exception e){
            e.printStackTrace();
            return -1;
        }
    }
}
