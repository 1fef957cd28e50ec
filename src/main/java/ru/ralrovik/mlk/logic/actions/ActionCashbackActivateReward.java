/*
 * Activates one cashback reward by id through DataCashback and turns the returned status into an
 * EntityCashbackActivateRewardResult. The id is stored by setRewardId before the action runs. run
 * passes it with the disposer, and the callback either builds the result or reports the error
 * message.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.EntityCashbackActivateRewardResult;
import ru.ralrovik.mlk.storage.data.adapters.DataCashback;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackRewardResult;

public class ActionCashbackActivateReward extends Action<EntityCashbackActivateRewardResult> {

    /**
     * Read by run, so it must be set through setRewardId before the action starts.
     */
    private String rewardId;

    public ActionCashbackActivateReward setRewardId(String rewardId) {
        this.rewardId = rewardId;
        return this;
    }

    private boolean isRewardActivationErrorBalance(DataEntityCashbackRewardResult reward){
        return reward != null && reward.hasStatus() && (reward.getStatus().equals("NEGATIVE_RT_BALANCE"));
    }

    private boolean isRewardActivationSuccess(DataEntityCashbackRewardResult reward) {
        return reward != null && reward.hasStatus() && (reward.getStatus().equals("SUCCESS"));
    }

    @Override
    protected void run(ITaskResult<EntityCashbackActivateRewardResult> result) {
        DataCashback.cashbackActivateReward(rewardId, disposer, r -> {
            if (r.hasValue()) {

                EntityCashbackActivateRewardResult resultValue = new EntityCashbackActivateRewardResult();

                resultValue.setBalanceError(isRewardActivationErrorBalance(r.value));
                resultValue.setSuccess(isRewardActivationSuccess(r.value));


                // Cashback data is refreshed only after a SUCCESS status. A balance error or any
                // other status leaves it as it is.
                if(resultValue.isSuccess()) {
                    DataCashback.cashbackRefresh();
                }

                result.result(resultValue);
            } else error(r.getErrorMessage());
        });
    }

}
