// Plays the game's part for one session on the stand-in: loads the mod as Forge would, then uses its tab,
// items, crawler and renderer. Arguments: pairs of limbSwing limbSwingAmount for the model's animation.
import net.evdatec.simplenecromancyredux.client.model.Modelcrawler2;
import net.evdatec.simplenecromancyredux.client.renderer.CrawlerRenderer;
import net.evdatec.simplenecromancyredux.entity.CrawlerEntity;
import net.evdatec.simplenecromancyredux.init.SimpleNecromancyReduxModTabs;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class CrawlerExample {
	public static void main(String[] args) throws Exception {
		// Loads the mod before anything below reads its tab, items, entity type or renderer.
		ModLoader.load();

		CreativeModeTab tab = SimpleNecromancyReduxModTabs.TAB_SIMPLE_NECROMANCY;
		// m_6976_ is the tab's icon stack and m_41720_ its item, printed by registry id through
		// itemName.
		System.out.println("tab " + tab.f_40763_ + ": icon " + itemName(tab.m_6976_().m_41720_()) + ", search bar " + tab.hasSearchBar());
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
			// Keeps only ids in the mod's namespace; all other entries of the item registry are
			// skipped.
			if (id.m_135827_().equals("simple_necromancy_redux")) {
				CreativeModeTab itemTab = ForgeRegistries.ITEMS.getValue(id).m_41471_();
				// An item built without a tab prints none; the test expects this for the soul_rose
				// block item.
				System.out.println("item " + id + " in tab " + (itemTab == null ? "none" : itemTab.f_40763_));
			}
		}

		Level level = new Level();
		ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("simple_necromancy_redux:crawler_spawn_egg"));
		// The egg's type is read with a null tag, so its default type creates the crawler in this
		// level.
		CrawlerEntity crawler = (CrawlerEntity) egg.m_43228_(null).m_20615_(level);
		System.out.println("crawler " + typeName(crawler) + ", " + crawler.m_20205_() + " x " + crawler.m_20206_());
		System.out.println("  max health " + crawler.m_21133_(Attributes.f_22276_) + ", speed " + crawler.m_21133_(Attributes.f_22279_)
				+ ", armor " + crawler.m_21133_(Attributes.f_22284_) + ", attack " + crawler.m_21133_(Attributes.f_22281_));
		printGoals("  goals", crawler.f_21345_);
		printGoals("  target goals", crawler.f_21346_);
		System.out.println("  mob type " + crawler.m_6336_() + ", despawns far from players " + crawler.m_6785_(1000));

		// A second level plays the client: the type's custom client factory rebuilds the crawler
		// from the spawn packet.
		PlayMessages.SpawnEntity packet = (PlayMessages.SpawnEntity) crawler.m_5654_();
		System.out.println("client copy " + typeName(packet.getType().customClientSpawn(packet, new Level())));

		// The test expects these three calls to leave records: the ambient sound at volume and
		// pitch 1, the husk step sound and a drop from the death.
		crawler.m_5496_(crawler.m_7515_(), 1.0F, 1.0F);
		crawler.m_7355_(new BlockPos(0, 0, 0), null);
		crawler.m_6667_(DamageSource.f_19318_);
		level.sounds.forEach(sound -> System.out.println("sound " + sound.sound().m_11660_() + " volume " + sound.volume() + " pitch " + sound.pitch()));
		level.drops.forEach(stack -> System.out.println("dropped " + itemName(stack.m_41720_())));

		CrawlerRenderer renderer = (CrawlerRenderer) ModLoader.createRenderer(crawler.m_6095_());
		Modelcrawler2<CrawlerEntity> model = renderer.m_7200_();
		// Reads args in pairs, so a trailing odd argument is ignored and fewer than two pose
		// nothing; a non-number makes parseFloat throw. Example: args 1.5 0.8 give lefthand
		// -cos(1.5) * 0.8 ≈ -0.0566.
		for (int i = 0; i + 1 < args.length; i += 2) {
			model.m_6973_(crawler, Float.parseFloat(args[i]), Float.parseFloat(args[i + 1]), 0, 0, 0);
			// A one-element array, since a lambda can't assign a local; the test expects 22 cubes
			// for the whole model.
			int[] cubes = {0};
			model.m_7695_(null, cube -> cubes[0]++, 0, 0, 1, 1, 1, 1);
			System.out.println("limbSwing " + args[i] + " amount " + args[i + 1] + ": lefthand " + model.lefthand.f_104203_
					+ ", attackrighthand " + model.attackrighthand.f_104203_ + ", " + cubes[0] + " cubes drawn");
		}
		ResourceLocation texture = renderer.m_5478_(crawler);
		// Looks the texture up as /assets/namespace/path on the class path; getResource gives null
		// when the file is absent.
		boolean found = CrawlerExample.class.getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null;
		System.out.println("texture " + texture + (found ? " found" : " missing") + " on the class path");
	}

	private static String itemName(Item item) {
		return String.valueOf(ForgeRegistries.ITEMS.getKey(item));
	}

	private static String typeName(Entity entity) {
		return String.valueOf(ForgeRegistries.ENTITIES.getKey(entity.m_6095_()));
	}

	/**
	 * Prints the label, then each goal as priority:class name in the selector's order. An
	 * anonymous class has an empty simple name, so its superclass is named instead, e.g.
	 * MeleeAttackGoal for an anonymous subclass of it.
	 */
	private static void printGoals(String label, GoalSelector selector) {
		StringBuilder line = new StringBuilder(label);
		for (WrappedGoal goal : selector.m_148105_()) {
			Class<?> kind = goal.m_26015_().getClass();
			line.append(' ').append(goal.m_26012_()).append(':').append((kind.isAnonymousClass() ? kind.getSuperclass() : kind).getSimpleName());
		}
		System.out.println(line);
	}
}
