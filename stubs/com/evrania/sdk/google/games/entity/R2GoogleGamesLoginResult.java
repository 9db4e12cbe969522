// Stand-in for the publisher SDK's Play Games R2GoogleGamesLoginResult (it carries nothing that the plugin reads).
package com.evrania.sdk.google.games.entity;

public class R2GoogleGamesLoginResult {
}
