/*
 * Request parsed from Unity JSON naming an achievement and the steps to add.
 */
package com.evrania.sdkplugin;

public class GoogleGamesInAchivement {
    String achievementId;
    int increment;
}
