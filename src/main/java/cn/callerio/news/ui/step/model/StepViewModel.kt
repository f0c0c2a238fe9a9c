/*
 * Holds step-screen state. It fetches the step configuration into LiveData as a success or failure
 * result, and it runs a single reward countdown that reports the remaining time in two formats.
 * The countdown timer is shared state: each start replaces it, and it is cancelled when the
 * ViewModel is cleared.
 */
package cn.callerio.news.ui.step.model

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.callerio.news.basic.base.BaseViewModel
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe

class StepViewModel : BaseViewModel() {

    private var countDownTimer: CountDownTimer? = null

    private val _stepConfig = MutableLiveData<StepConfigResults>()
    private val stepConfig: LiveData<StepConfigResults> = _stepConfig
    /**
     * Observers get only the read-only view of _stepConfig.
     */
    fun getStepConfig(): LiveData<StepConfigResults> = stepConfig

    fun fetchStepConfig() {
        // The subscription is added to compositeDisposable so it is held with the ViewModel's
        // other subscriptions.
        ApiService.instance.stepConfig()
            .doOnSubscribe { compositeDisposable.add(it) }
            .youthSubscribe(
                onSuccess = {
                    _stepConfig.value = StepConfigResults.Success(it.items)
                },
                onFail = {
                    _stepConfig.value =
                        StepConfigResults.Failed(
                            YouthResponseException(
                                it.errorCode,
                                it.message
                            )
                        )
                }
            )
    }

    /**
     * 开始倒计时
     */
    fun startGetRewardCountDown(
        time: Long,
        runnableIsFinish: Runnable? = null,
        block: ((time: String, format: String) -> Unit)? = null
    ) {
        // Cancelling first keeps at most one countdown running when this is called again.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                val minute = (second / 60) % 60
                val hour = (second / 60) / 60
                val mm = if (minute >= 10) minute else "0$minute"
                val ss = if (second % 60 >= 10) second % 60 else "0${(second % 60)}"
                // With 125000 ms left, second is 125 and minute is 2, so block gets "02:05" and
                // "2分5秒". Under one minute the minute part is left out of strFormat.
                val strFormat = "${if (minute > 0) "${minute}分" else ""}${second % 60}秒"
                block?.invoke("$mm:$ss", strFormat)
            }

            override fun onFinish() {
                runnableIsFinish?.run()
            }
        }.start()
    }

    /**
     * Stops the timer so its callbacks no longer run after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
