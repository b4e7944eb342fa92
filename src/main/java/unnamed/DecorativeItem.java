/*
 * Items that add themselves to VisualItemRegistry.items when built and get registry names under
 * the decoratives namespace. The base class maps meta 0 to the inventory model. SubtypedItem takes
 * an optional subtype count and turns it into the metas 0 to n-1, which drive both model
 * registration and the extra creative-tab stacks.
 */
package unnamed;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

@ParametersAreNonnullByDefault
public class DecorativeItem extends Item implements ClientRegistrable {

	public DecorativeItem(final String name) {
		// This runs in the constructor, so every instance, subclasses included, joins the shared
		// list before the subclass constructor body runs.
		VisualItemRegistry.items.add(this);
		this.setRegistryName(new ResourceLocation("decoratives", name));
		func_77655_b("decoratives." + name);
		func_77637_a(DecorativeRegistry.hatTab);
	}

	@Override
	public void registerModel() {
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(this.getRegistryName(), "inventory"));
	}

	public static class SubtypedItem extends DecorativeItem {
		protected final Integer subtypes;

		public SubtypedItem(final String name, @Nullable final Integer subtypes) {
			super(name);
			this.subtypes = subtypes;
			this.func_77627_a(subtypes == null || subtypes > 1);
			if (field_77787_bX) {
				this.func_185043_a(new ResourceLocation("decoratives", "subtype"), this::getSubtype);
			}
		}

		public int getSubtype(final ItemStack item, @Nullable final World world, @Nullable final EntityLivingBase entity) {
			return item.func_77960_j();
		}

		public int[] getMetas() {
			if (this.subtypes == null) {
				throw new IllegalStateException("If null passed as subtypes count argument for ItemMod.ItemModSubtypes you need to override getMetas() method");
			}
			// With subtypes 3 this yields {0, 1, 2}; a count of 0 gives an empty array.
			final int[] metas = new int[this.subtypes];

			for (int i = 0; i < this.subtypes; ++i) {
				metas[i] = i;
			}

			return metas;
		}

		public Integer getSubtypeCount() {
			return this.subtypes;
		}

		@Override
		public void registerModel() {
			final int[] metas = this.getMetas();

			// Every meta points at the same inventory model location.
			for (final int i : metas) {
				ModelLoader.setCustomModelResourceLocation(this, i, new ModelResourceLocation(this.getRegistryName(), "inventory"));
			}
		}

		@Override
		public void func_150895_a(final CreativeTabs tab, final NonNullList<ItemStack> items) {
			super.func_150895_a(tab, items);

			if (this.func_194125_a(tab) && field_77787_bX) {
				final int[] metas = this.getMetas();

				for (final int j : metas) {
					// Meta 0 is skipped because the super call already added the base stack; with
					// metas {0, 1, 2}, only 1 and 2 are added here.
					if (j != 0) {
						items.add(new ItemStack(this, 1, j));
					}
				}
			}
		}
	}

}
