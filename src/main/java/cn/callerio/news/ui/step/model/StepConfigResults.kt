/*
 * Lets the step config request report either its StepConfig, which may be null even on success, or
 * the exception it failed with. It is a closed set, so a when covers both cases without an else
 * branch.
 */
package cn.callerio.news.ui.step.model

import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.model.step.StepConfig

/**
 * The step page's config request: its data, or why it failed.
 */
sealed class StepConfigResults {
    class Success(val data: StepConfig?) : StepConfigResults()
    class Failed(val exception: YouthResponseException) : StepConfigResults()
}
