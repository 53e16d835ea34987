/*
 * Holds party-versus-party options in static fields; constructing an instance fills them from
 * FileManager.PartyVsParty, overwriting them for all users.
 */
package me.stevie212.DaltaNor.Files.Settings;

import me.stevie212.DaltaNor.Files.FileManager;

public class PartyVsPartySettings {

    public static int RequestCountDown;
    public static boolean RandomArenas;
    public static int PartyTeamKills;



    public PartyVsPartySettings() {
        // The request countdown is read from the PartyVsParty file.
        this.RequestCountDown = FileManager.PartyVsParty.getInt("RequestCountDown");
        // Fixed to true, not read from the file.
        this.RandomArenas = true;
        this.PartyTeamKills = FileManager.PartyVsParty.getInt("PartyTeamKills");
    }
}
