/*
 * Abstract block base that gives every subclass a registry name in the "decoratives" namespace, a
 * matching "decoratives." translation key and the hat creative tab.
 */
package unnamed;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public abstract class BaseDecorativeBlock extends Block {

	public BaseDecorativeBlock(Material materialIn, String name) {
		super(materialIn);
		this.setRegistryName(new ResourceLocation("decoratives", name));
		this.func_149663_c("decoratives." + name);
		this.func_149647_a(DecorativeRegistry.hatTab);
	}
	
}
