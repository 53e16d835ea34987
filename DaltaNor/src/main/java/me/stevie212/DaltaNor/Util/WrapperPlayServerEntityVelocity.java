package me.stevie212.DaltaNor.Util;

import com.comphenix.protocol.events.PacketContainer;

/**
 * ProtocolLib's view of an outgoing entity velocity packet: the entity id and its velocity, which
 * the packet carries as whole numbers of 1/8000 block per tick.
 */
public class WrapperPlayServerEntityVelocity {

	private final PacketContainer handle;

	public WrapperPlayServerEntityVelocity(PacketContainer packet) {
		this.handle = packet;
	}

	public int getEntityId() {
		return handle.getIntegers().read(0);
	}

	public void setVelocityX(double value) {
		handle.getIntegers().write(1, (int) (value * 8000.0D));
	}

	public void setVelocityY(double value) {
		handle.getIntegers().write(2, (int) (value * 8000.0D));
	}

	public void setVelocityZ(double value) {
		handle.getIntegers().write(3, (int) (value * 8000.0D));
	}
}
