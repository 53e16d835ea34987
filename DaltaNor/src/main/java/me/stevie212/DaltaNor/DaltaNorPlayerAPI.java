package me.stevie212.DaltaNor;

/**
 * What DaltaNorAPI.gamePlayer tells other plug-ins about a player's game: its mode and its type
 * (either may be null when the game has none that the API names).
 */
public class DaltaNorPlayerAPI {
  private DaltaNorAPI.GamemodeAPI gamemode;
  private DaltaNorAPI.GametypeAPI gametype;

  public DaltaNorPlayerAPI(DaltaNorAPI.GamemodeAPI gamemode, DaltaNorAPI.GametypeAPI gametype) {
    this.gamemode = gamemode;
    this.gametype = gametype;
  }

  public DaltaNorAPI.GamemodeAPI getGamemode() {
    return this.gamemode;
  }

  public DaltaNorAPI.GametypeAPI getGametype() {
    return this.gametype;
  }
}
