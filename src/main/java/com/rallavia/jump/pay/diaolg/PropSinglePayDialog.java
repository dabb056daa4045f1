/*
 * Offers one prop pack for purchase, shield or rush, picked by the product id in vo_Pay. initView
 * lays everything out in mContentGroup. show pauses the game and pops that group in, and cancel
 * closes the dialog and resumes the game. Confirm starts PayManager.pay with this dialog as
 * callback. Success adds the amount shown in numProp to the saved count and to the bottom bar,
 * then closes; failure only re-enables the button.
 */
package com.rallavia.jump.pay.diaolg;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.modifier.LoopEntityModifier;
import com.kk.entity.modifier.ScaleModifier;
import com.kk.entity.modifier.SequenceEntityModifier;
import com.kk.entity.sprite.AnimatedSprite;
import com.kk.entity.sprite.ButtonSprite;
import com.rallavia.jump.basic.NumberGroup;
import com.rallavia.jump.basic.PackerGroup;
import com.rallavia.jump.basic.PackerSprite;
import com.rallavia.jump.basic.ScaleButtonSprite;
import com.rallavia.jump.game.GameUtil;
import com.rallavia.jump.pay.IPayConstant;
import com.rallavia.jump.pay.PayManager;
import com.rallavia.jump.pay.PayTextGroup;
import com.rallavia.jump.pay.Vo_Pay;
import com.rallavia.jump.res.AudRes;
import com.rallavia.jump.res.Res;
import com.rallavia.jump.util.DataUtil;
import com.rallavia.jump.util.ToastUtil;

public class PropSinglePayDialog extends PayDialog implements ButtonSprite.OnClickListener,
        PayManager.IOnPayCallback, IPayConstant {

    private PackerGroup mContentGroup;
    private ScaleButtonSprite btnCancel;
    private ButtonSprite btnConfirm;

    /**
     * Displays the pack size, and onPaySucceed reads its amount to add from here, so the count
     * shown and the count granted stay equal.
     */
    private NumberGroup numProp;

    public PropSinglePayDialog(EntityGroup pParent, Vo_Pay vo_Pay) {
        super(pParent, vo_Pay);

        // initView reads vo_Pay, getScene() and mVertexBufferObjectManager from PayDialog, so it
        // has to run after super.
        initView();
    }

    private void initView() {
        /*** 道具图片和数量，按商品区分 ***/
        String propRegionName = "common_ui_hudun";
        // Any other product id keeps these defaults, the shield image and 5. getProductId() must
        // not be null, since equals is called on it.
        int propNum = 5;
        if (vo_Pay.getProductId().equals(PAY_ID_PROP_SHIELD)) {
            propRegionName = Res.COMMON_UI_HUDUN;
            propNum = 5;
        } else if (vo_Pay.getProductId().equals(PAY_ID_PROP_RUSH)) {
            propRegionName = Res.COMMON_UI_CHONGJI;
            propNum = 5;
        }
        /***/

        mContentGroup = new PackerGroup(0, 0, getScene());

        /** 背景 **/
        AnimatedSprite bg = new AnimatedSprite(0.0F, 0.0F, Res.COMMON_UI_M_DK, mVertexBufferObjectManager);
        mContentGroup.attachChild(bg);
        // Called while the background is the only child; the title, the confirm button and the
        // final placement all centre on this group.
        mContentGroup.setWrapSize();
        /***/

        /** 标题 **/
        PackerSprite word_jili = new PackerSprite(100F, 66F, Res.COMMON_UI_DJBZLJG, mVertexBufferObjectManager);
        mContentGroup.attachChild(word_jili);
        word_jili.setCentrePositionX(mContentGroup.getCentreX());
        /***/

        /** 关闭按钮 **/
        btnCancel = new ScaleButtonSprite(378F, 42F, Res.COMMON_UI_X, mVertexBufferObjectManager, this);
        mContentGroup.attachChild(btnCancel);
        /***/

        /** 道具图片 **/
        PackerSprite prop = new PackerSprite(192F, word_jili.getBottomY() + 5F, propRegionName, mVertexBufferObjectManager);
        mContentGroup.attachChild(prop);
        /***/

        /** 道具数量显示 **/
        {
            PackerSprite x = new PackerSprite(277F, 99F, Res.NUM_DIALOG_X, mVertexBufferObjectManager);
            mContentGroup.attachChild(x);
            x.setCentrePositionY(prop.getCentreY());

            // The digits start at the right edge of x and end up 2 units above its vertical
            // centre, which is itself aligned with the prop image's centre.
            numProp = new NumberGroup(x.getRightX(), 0, Res.NUM_DIALOG, 0, getScene());
            mContentGroup.attachChild(numProp);
            numProp.setCentrePositionY(x.getCentreY() - 2);
            numProp.setNum(propNum);
        }
        /***/

        /** 确定购买按钮 **/
        btnConfirm = new ButtonSprite(134F, prop.getBottomY() + 13F, Res.COMMON_UI_AN_QUEDI, mVertexBufferObjectManager, this);
        btnConfirm.setCentrePositionX(mContentGroup.getCentreX());
        mContentGroup.attachChild(btnConfirm);

        {
            // Pulses the idle button: 0.6 from scale 1.0 down to 0.85, then 0.6 back up, looped
            // into a 1.2-long cycle until a click clears it.
            ScaleModifier modifier1 = new ScaleModifier(0.6F, 1.0F, 0.85F);
            ScaleModifier modifier2 = new ScaleModifier(0.6F, 0.85F, 1.0F);
            SequenceEntityModifier smodifier = new SequenceEntityModifier(modifier1, modifier2);
            LoopEntityModifier lmodifier = new LoopEntityModifier(smodifier);
            btnConfirm.registerEntityModifier(lmodifier);
        }
        /***/

        /** 按钮下方的提示、价格文本 **/
        PayTextGroup mPayTip = new PayTextGroup(getScene(), vo_Pay);
        mPayTip.setCentrePositionX(btnConfirm.getCentreX());
        mPayTip.setY(btnConfirm.getBottomY() + 5F);
        mContentGroup.attachChild(mPayTip);
        /***/

        mContentGroup.setCentrePosition(getCentreX(), getCentreY());
        // Starts small for the pop-in. show's first step begins at 0.5, so the scale jumps from
        // 0.2 to 0.5 when show runs.
        mContentGroup.setScale(0.2F);
        attachChild(mContentGroup);
    }

    @Override
    public void show() {
        // Paired with resumeGame in cancel, which is reached from both the close button and a
        // successful payment.
        GameUtil.getInstance().getGame().pauseGame();

        ScaleModifier modifier1 = new ScaleModifier(0.2F, 0.5F, 1.2F);
        ScaleModifier modifier2 = new ScaleModifier(0.2F, 1.2F, 0.9F);
        ScaleModifier modifier3 = new ScaleModifier(0.2F, 0.9F, 1.0F);
        // Three 0.2 steps, 0.6 in all: 0.5 up to 1.2, back to 0.9, settling at 1.0.
        mContentGroup.registerEntityModifier(new SequenceEntityModifier(modifier1, modifier2, modifier3));
        super.show();
    }

    @Override
    public void cancel() {
        super.cancel();
        GameUtil.getInstance().getGame().resumeGame();
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        AudRes.playSound("mfx/button.ogg");

        if (pButtonSprite == btnCancel) {
            cancel();
        } else if (pButtonSprite == btnConfirm) {
            // Disabling blocks a second pay request while one is pending. Clearing the loop can
            // stop it mid-pulse, for example at 0.9, so the scale is reset to 1.
            btnConfirm.setEnabled(false);
            btnConfirm.clearEntityModifiers();
            btnConfirm.setScale(1);

            // 调用支付
            PayManager.pay(vo_Pay, this);
        }
    }

    @Override
    public void onPaySucceed(Vo_Pay pVoPay) {
        // 道具增加
        if (vo_Pay.getProductId().equals(PAY_ID_PROP_SHIELD)) {
            // The branch tests the dialog's own vo_Pay, not pVoPay. For example, 3 saved shields
            // plus the 5 shown give 8, which is saved and passed to the bottom bar's shield
            // counter.
            int num = DataUtil.getPropShieldNum(getActivity()) + numProp.getNum();
            DataUtil.setPropShieldNum(getActivity(), num);
            GameUtil.getInstance().getgBottom().propShield.updateNum(num);
        } else if (vo_Pay.getProductId().equals(PAY_ID_PROP_RUSH)) {
            int num = DataUtil.getPropRushNum(getActivity()) + numProp.getNum();
            DataUtil.setPropRushNum(getActivity(), num);
            GameUtil.getInstance().getgBottom().propRush.updateNum(num);
        }
        AudRes.playSound("mfx/buy_prop.ogg");
        ToastUtil.showShortToast(getActivity(), "道具已增加");

        cancel();
    }

    @Override
    public void onPayFailed(Vo_Pay pVoPay) {
        // The dialog stays open for another try. The pulse is not restarted, so the button stays
        // at scale 1.
        btnConfirm.setEnabled(true);
    }

}
