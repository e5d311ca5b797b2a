/*
 * Draws each CrawlerEntity with a Modelcrawler2 built from the part baked for
 * Modelcrawler2.LAYER_LOCATION, so that layer must be registered before this renderer is created.
 */
package net.evdatec.simplenecromancyredux.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.evdatec.simplenecromancyredux.client.model.Modelcrawler2;
import net.evdatec.simplenecromancyredux.entity.CrawlerEntity;

public class CrawlerRenderer extends MobRenderer<CrawlerEntity, Modelcrawler2<CrawlerEntity>> {
	public CrawlerRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the MobRenderer shadow radius.
		super(context, new Modelcrawler2<>(context.m_174023_(Modelcrawler2.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CrawlerEntity entity) {
		return new ResourceLocation("simple_necromancy_redux:textures/tzzzzexture.png");
	}
}
