/*
 * Keeps one IBaseModel instance per class in a static map keyed by the fully qualified class name.
 * getModel returns the cached instance or builds one through registerModel, which calls onAttach
 * before storing it. unRegisterModel and detachAll call onDetach and then drop the entries. The
 * login and reward-request helpers wrap getModel with a direct-constructor fallback.
 */
package cn.callerio.news.model;

import cn.callerio.news.model.interfaces.IBaseModel;
import cn.callerio.news.model.login.LoginModel;
import cn.callerio.news.model.mob.RewardRequestModel;

import java.util.HashMap;
import java.util.Map;

public class ZqModel {


    /**
     * Each value in the map is put under its own class's getName(), which is what makes the
     * unchecked casts in getModel hold.
     */
    private static final Map<String, IBaseModel> mModels = new HashMap<>();


    public static LoginModel getLoginModel() {
        LoginModel model = getModel(LoginModel.class);
        // getModel already registers on a miss, so null here means reflective creation failed; the
        // model is then built with its constructor and attached by hand.
        if (model == null) {
            model = new LoginModel();
            model.onAttach();
            mModels.put(LoginModel.class.getName(), model);
        }
        return model;
    }

    public static void detachLoginModel() {
        LoginModel model = getModel(LoginModel.class);
        if (model != null) {
            model.onDetach();
            mModels.remove(LoginModel.class.getName());
        }
    }

    public static <T extends IBaseModel> T getModel(Class<T> tClass) {
        String fullClassName = tClass.getName();
        if (mModels.containsKey(fullClassName)) {
            // The key check lets a stored instance be returned without creating a new one.
            return (T) mModels.get(fullClassName);
        }
        return registerModel(tClass);
    }

    public static RewardRequestModel loadRewardRequestModel() {
        RewardRequestModel model = getModel(RewardRequestModel.class);
        if (model == null) {
            model = new RewardRequestModel();
            model.onAttach();
            mModels.put(RewardRequestModel.class.getName(), model);
        }
        return model;
    }


    /**
     * newInstance needs an accessible no-argument constructor. Any exception is printed and null
     * is returned. If onAttach throws, the built instance is returned but never stored. Calling
     * this for a class that is already registered replaces the stored instance without calling
     * onDetach on the old one.
     */
    public static <T extends IBaseModel> T registerModel(Class<T> tClass) {
        IBaseModel baseModel = null;
        try {
            baseModel = tClass.newInstance();
            baseModel.onAttach();
            mModels.put(tClass.getName(), baseModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) baseModel;
    }


    public static <T extends IBaseModel> void unRegisterModel(Class<T> tClass) {
        String fullClassName = tClass.getName();
        if (mModels.containsKey(fullClassName)) {
            IBaseModel baseModel = mModels.get(fullClassName);
            if (baseModel != null) {
                baseModel.onDetach();
            }
        }
        // The removal also runs when the key is absent, which leaves the map unchanged.
        mModels.remove(fullClassName);
    }


    public static void detachAll() {
        if (mModels.size() > 0) {
            for (IBaseModel model : mModels.values()) {
                if (model == null) {
                    continue;
                }
                model.onDetach();
            }
        }
        // The map is cleared only after the loop finishes, so an exception from any onDetach
        // leaves every entry in place.
        mModels.clear();
    }
}
