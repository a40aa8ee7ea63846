// Stand-in for Minecraft 1.20.1's Level: the server's world or the client's copy of it.
package net.minecraft.world.level;

public class Level implements LevelAccessor {
	private final boolean clientSide;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public String toString() {
		return clientSide ? "ClientLevel" : "ServerLevel";
	}
}
