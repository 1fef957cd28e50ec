/*
 * Loads the current marathon reward and turns the raw data into a display entity. In that entity
 * the badge chooses every layout, drawable, color and animation, and the game type is checked or
 * picked. load asks DataLoyalty for the reward, honouring refresh mode. On success it delivers the
 * entity built by prepare, and it can then ask for the offers summary to refresh. prepare first
 * normalises the badge to one of four reward types. Then each getMarathon method maps that type to
 * one resource.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.List;
import java.util.Random;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyMarathonReward;
import ru.ralrovik.mlk.storage.data.adapters.DataLoyalty;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyMarathonReward;

public class LoaderLoyaltyMarathonReward extends BaseLoaderData<EntityLoyaltyMarathonReward> {

    /**
     * Used when the badge is missing or not one of REWARD_TYPES. It matches the default branch of
     * every resource switch.
     */
    private static final String DEFAULT_REWARD_TYPE = "UNUSUAL";

    /**
     * Set through refreshSummary(). When true, a successful load also calls
     * DataLoyalty.refreshOffersSummary().
     */
    private boolean refreshSummary;

    /**
     * Game type check is case-insensitive: the incoming value is lowercased before the lookup.
     */
    private final List<String> GAME_TYPES = UtilCollections.listOf(new String[]{"shake".toLowerCase(), "choose".toLowerCase(), "scratch".toLowerCase()});
    /**
     * Badges are matched after uppercasing, so "rare" and "Rare" both become "RARE".
     */
    private final List<String> REWARD_TYPES = UtilCollections.listOf(new String[]{"LEGENDARY", "COOL", "RARE", "UNUSUAL"});

    @Override
    protected String dataType() {
        return "loyalty_marathon_reward";
    }

    /**
     * Each mapper switches on a String, which throws on null. prepare only passes values from
     * REWARD_TYPES or the default, so that cannot happen here. Unknown badges fall through to the
     * UNUSUAL resources.
     */
    private int[] getMarathonConfetti(String badge) {
        switch (badge) {
            case "COOL":
                return new int[]{R.layout.view_loyalty_marathon_cool_layer_1, R.layout.view_loyalty_marathon_cool_layer_2};
            case "RARE":
                return new int[]{R.layout.view_loyalty_marathon_rare_layer_1, R.layout.view_loyalty_marathon_rare_layer_2};
            case "LEGENDARY":
                return new int[]{R.layout.view_loyalty_marathon_legendary_layer_1, R.layout.view_loyalty_marathon_legendary_layer_2};
            case "UNUSUAL":
            default:
                return new int[]{R.layout.view_loyalty_marathon_unusual_layer_1, R.layout.view_loyalty_marathon_unusual_layer_2};
        }
    }

    private int getMarathonResultConfetti(String badge) {
        switch (badge) {
            case "COOL":
                return R.drawable.loyalty_marathon_result_confetti_cool;
            case "RARE":
                return R.drawable.loyalty_marathon_result_confetti_rare;
            case "LEGENDARY":
                return R.drawable.loyalty_marathon_result_confetti_legendary;
            case "UNUSUAL":
            default:
                return R.drawable.loyalty_marathon_result_confetti_unusual;
        }
    }

    /**
     * Returns an asset file name, not a resource id like the other mappers.
     */
    private String getMarathonResultAnimation(String badge) {
        switch (badge) {
            case "COOL":
                return "loyalty_marathon_result_cool.json";
            case "RARE":
                return "loyalty_marathon_result_rare.json";
            case "LEGENDARY":
                return "loyalty_marathon_result_legendary.json";
            case "UNUSUAL":
            default:
                return "loyalty_marathon_result_unusual.json";
        }
    }

    private int getMarathonBackground(String badge) {
        switch (badge) {
            case "COOL":
                return R.drawable.loyalty_marathon_bg_cool;
            case "RARE":
                return R.drawable.loyalty_marathon_bg_rare;
            case "LEGENDARY":
                return R.drawable.loyalty_marathon_bg_legendary;
            case "UNUSUAL":
            default:
                return R.drawable.loyalty_marathon_bg_unusual;
        }
    }

    private int getMarathonBackgroundCornered(String badge) {
        switch (badge) {
            case "COOL":
                return R.drawable.loyalty_marathon_bg_cool_cornered;
            case "RARE":
                return R.drawable.loyalty_marathon_bg_rare_cornered;
            case "LEGENDARY":
                return R.drawable.loyalty_marathon_bg_legendary_cornered;
            case "UNUSUAL":
            default:
                return R.drawable.loyalty_marathon_bg_unusual_cornered;
        }
    }

    private int getMarathonBackgroundRound(String badge) {
        switch (badge) {
            case "COOL":
                return R.drawable.loyalty_marathon_bg_circle_cool;
            case "RARE":
                return R.drawable.loyalty_marathon_bg_circle_rare;
            case "LEGENDARY":
                return R.drawable.loyalty_marathon_bg_circle_legendary;
            case "UNUSUAL":
            default:
                return R.drawable.loyalty_marathon_bg_circle_unusual;
        }
    }

    private int getMarathonDim(String badge) {
        switch (badge) {
            case "COOL":
                return R.drawable.loyalty_marathon_dim_cool;
            case "RARE":
                return R.drawable.loyalty_marathon_dim_rare;
            case "LEGENDARY":
                return R.drawable.loyalty_marathon_dim_legendary;
            case "UNUSUAL":
            default:
                return R.drawable.loyalty_marathon_dim_unusual;
        }
    }

    private int getMarathonShadowColor(String badge) {
        switch (badge) {
            case "COOL":
                return R.color.loyalty_marathon_shadow_reward_cool;
            case "RARE":
                return R.color.loyalty_marathon_shadow_reward_rare;
            case "LEGENDARY":
                return R.color.loyalty_marathon_shadow_reward_legendary;
            case "UNUSUAL":
            default:
                return R.color.loyalty_marathon_shadow_reward_unusual;
        }
    }

    /**
     * Only two button styles exist: RARE and LEGENDARY share the green one, and COOL, UNUSUAL and
     * anything else share the purple one.
     */
    private int getMarathonButtonBackground(String badge) {
        switch (badge) {
            case "RARE":
            case "LEGENDARY":
                return R.drawable.button_round_green_transition;
            case "COOL":
            case "UNUSUAL":
            default:
                return R.drawable.button_round_purple_transition;
        }
    }

    private int getMarathonGiftImage(String badge) {
        switch (badge) {
            case "COOL":
                return R.drawable.loyalty_marathon_gift_cool;
            case "RARE":
                return R.drawable.loyalty_marathon_gift_rare;
            case "LEGENDARY":
                return R.drawable.loyalty_marathon_gift_legendary;
            case "UNUSUAL":
            default:
                return R.drawable.loyalty_marathon_gift_unusual;
        }
    }

    private int getMarathonResultGiftImage(String badge) {
        switch (badge) {
            case "COOL":
                return R.drawable.loyalty_marathon_result_gift_cool;
            case "RARE":
                return R.drawable.loyalty_marathon_result_gift_rare;
            case "LEGENDARY":
                return R.drawable.loyalty_marathon_result_gift_legendary;
            case "UNUSUAL":
            default:
                return R.drawable.loyalty_marathon_result_gift_unusual;
        }
    }

    private int getMarathonGameGiftImage(String badge) {
        switch (badge) {
            case "COOL":
                return R.drawable.loyalty_marathon_game_gift_cool;
            case "RARE":
                return R.drawable.loyalty_marathon_game_gift_rare;
            case "LEGENDARY":
                return R.drawable.loyalty_marathon_game_gift_legendary;
            case "UNUSUAL":
            default:
                return R.drawable.loyalty_marathon_game_gift_unusual;
        }
    }

    /**
     * Uses the same green and purple split as the button background.
     */
    private int getMarathonResultTextBgColor(String badge) {
        switch (badge) {
            case "RARE":
            case "LEGENDARY":
                return R.color.green;
            case "COOL":
            case "UNUSUAL":
            default:
                return R.color.purple;
        }
    }

    private EntityLoyaltyMarathonReward prepare(DataEntityLoyaltyMarathonReward reward) {
        // A valid game type keeps the original casing from the data, so "Shake" stays "Shake". A
        // missing or unknown one is replaced by a random entry from GAME_TYPES, so repeated loads
        // can give different games.
        String gameType = reward.hasGameType() && GAME_TYPES.contains(reward.getGameType().toLowerCase()) ? reward.getGameType() : GAME_TYPES.get(new Random().nextInt(GAME_TYPES.size()));
        // Example: badge "legendary" becomes "LEGENDARY". Badge "gold" or no badge becomes
        // "UNUSUAL".
        String rewardType = reward.hasBadge() && REWARD_TYPES.contains(reward.getBadge().toUpperCase()) ? reward.getBadge().toUpperCase() : DEFAULT_REWARD_TYPE;

        EntityLoyaltyMarathonReward entity = new EntityLoyaltyMarathonReward();
        entity.setId(reward.getId());
        entity.setChannel(reward.getChannel());
        entity.setTitle(reward.getTitle());
        entity.setSubTitle(reward.getSubTitle());
        entity.setSmallBannerUrl(reward.getSmallBannerUrl());
        entity.setBadgeName(reward.getBadgeName());
        entity.setRemainingTime(reward.getRemainingTime());
        entity.setGameType(gameType);
        // Every resource below comes from the same normalised rewardType, so all visuals of one
        // reward match one tier.
        entity.setConfetti(getMarathonConfetti(rewardType));
        entity.setResultConfetti(getMarathonResultConfetti(rewardType));
        entity.setResultAnimation(getMarathonResultAnimation(rewardType));
        entity.setBackground(getMarathonBackground(rewardType));
        entity.setBackgroundCornered(getMarathonBackgroundCornered(rewardType));
        entity.setBackgroundRound(getMarathonBackgroundRound(rewardType));
        entity.setDim(getMarathonDim(rewardType));
        entity.setShadowColor(getMarathonShadowColor(rewardType));
        entity.setButtonBackground(getMarathonButtonBackground(rewardType));
        entity.setGiftImage(getMarathonGiftImage(rewardType));
        entity.setResultGiftImage(getMarathonResultGiftImage(rewardType));
        entity.setGameGiftImage(getMarathonGameGiftImage(rewardType));
        entity.setResultTextBgColor(getMarathonResultTextBgColor(rewardType));

        return entity;
    }

    @Override
    protected void load() {
        // isRefresh() is passed through so the data layer can choose between cached and fresh
        // data.
        DataLoyalty.marathonReward(isRefresh(), disposer, result -> {
            if (result.hasValue()) {
                data(result, prepare(result.value));
                // Runs only after data() has delivered the reward, and only on success. On an
                // error result the summary is never refreshed.
                if (refreshSummary) {
                    DataLoyalty.refreshOffersSummary();
                }
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    /**
     * Fluent setter, so it can be chained on the loader before it starts.
     */
    public LoaderLoyaltyMarathonReward refreshSummary(boolean refreshSummary) {
        this.refreshSummary = refreshSummary;
        return this;
    }
}
