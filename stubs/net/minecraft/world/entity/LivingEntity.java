// Stand-in of Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private ItemStack mainHand = ItemStack.f_41583_;
	private float health;
	public boolean f_20911_;

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(type.attributes);
		health = (float) m_21051_(Attributes.f_22276_).m_22135_();
	}

	/**
	 * Removal is not checked, unlike Minecraft.
	 */
	@Override
	public boolean m_6084_() {
		return health > 0;
	}

	public float m_21223_() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, (float) m_21051_(Attributes.f_22276_).m_22135_()));
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return effects.values();
	}

	/**
	 * Replaces any same effect and always returns true; Minecraft merges with the existing one and
	 * may refuse.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		effects.put(instance.m_19544_(), instance);
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed != null && !m_9236_().m_5776_())
			effect.m_6386_(this, attributes, removed.m_19564_());
		return removed != null;
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public void setItemInHand(ItemStack stack) {
		mainHand = stack;
	}

	/** Takes the final amount of LivingHurtEvent, after LivingAttackEvent. */
	public boolean hurt(DamageSource source, float amount) {
		// No armor, invulnerability or cancel checks here, and the result is always true, unlike
		// Minecraft.
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount));
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		setHealth(health - event.getAmount());
		return true;
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		if (!m_9236_().m_5776_())
			for (MobEffectInstance instance : List.copyOf(effects.values()))
				if (!instance.tick(this))
					m_21195_(instance.m_19544_());
	}
}
