package net.mcreator.auroramod.item;

import net.minecraft.world.item.Item;

/**
 * A plain item, shown as the creative tab's icon.
 */
public class AuroraSMPIconItem extends Item {
	public AuroraSMPIconItem() {
		super(new Item.Properties());
	}
}
