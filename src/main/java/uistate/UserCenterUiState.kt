/*
 * A sealed hierarchy, so a when over the state can be exhaustive; Loading and Finished are single
 * shared objects, while Success and Error carry their payloads.
 */
package uistate

import cn.callerio.news.model.mytab.UserCenterDataInfo

/**
 * The state of the mine tab's account data: Loading until the first refresh of a signed-in
 * user, Finished while a refresh runs, then Success with the data or Error.
 */
sealed class UserCenterUiState {
    object Loading : UserCenterUiState()
    object Finished : UserCenterUiState()
    class Success(val data: UserCenterDataInfo) : UserCenterUiState()
    class Error(val message: String, val error: Throwable) : UserCenterUiState()
}
