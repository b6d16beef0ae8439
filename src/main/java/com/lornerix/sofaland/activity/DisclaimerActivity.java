/*
 * An activity that shows a fixed privacy-policy text in one scrollable text view, plus a back
 * arrow, both taken from a view binding inflated in initView. The device locale's country code
 * picks one of two hard-coded texts: Chinese when the country is "CN" and English for any other
 * country. The back arrow (through onClick) and the hardware back key (through onKeyDown) both
 * close the activity with finish. onCreate only forwards to the base class, so the binding field
 * stays null until initView has run; every other method reads that field.
 */
package com.lornerix.sofaland.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import com.lornerix.sofaland.base.BaseActivity;
import com.lornerix.sofaland.databinding.ActivityDisclaimerBinding;

/**
 * Registers itself as the click listener for the back arrow, so onClick receives only the views
 * wired in eventbind.
 */
public class DisclaimerActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Created in initView and read by onClick and eventbind; it is null before initView runs, so
     * any method that touches the views must be called after initView.
     */
    private ActivityDisclaimerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No layout is set here; the content view is only attached when initView runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getClassName() {
        // Returns a fixed literal for the name that BaseActivity asks subclasses to provide; it
        // does not come from this class's own name.
        return "SettingActivity";
    }

    @Override
    protected void initView() {
        // Inflating the binding must come first, because setContentView, the state item, the
        // listeners and the text below all reach their views through this object.
        binding=ActivityDisclaimerBinding.inflate(getLayoutInflater());
        // Attaches the inflated root as the window content; until this runs, the binding's views
        // exist but are not shown.
        setContentView(binding.getRoot());
        // Passes the layout's stateItem view to the inherited setStateitem2 before any listeners
        // are attached.
        setStateitem2(binding.stateItem);
        eventbind();
        // ScrollingMovementMethod lets the text view scroll its own content. The policy text is
        // far taller than a screen, so without it the overflow would be cut off. It works on the
        // view itself, not on a parent scroll container.
        binding.disclaimerContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The choice depends only on the locale's country, and equals is case-sensitive against
        // the upper-case code that Locale.getCountry returns. A zh_TW device reports "TW" and gets
        // the English text. An en_CN device reports "CN" and gets the Chinese text. The language
        // part of the locale plays no role.
        if (getResources().getConfiguration().locale.getCountry().equals("CN")) {
            // Every piece is a string literal joined with +, so Java folds the whole thing into
            // one constant at compile time. Line breaks are explicit \n characters and indentation
            // is literal spaces, because setText shows the string as plain text with no markup.
            String cn = "隐私政策\n" +
                    "本政策仅适用于索菲尼产品及服务。\n"+
                    "更新日期：2021年12月14日\n" +
                    "生效日期：2021年12月14日\n" +
                    "        索菲尼 App尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，索菲尼 App会按照本隐私权政策的规定使用和披露您的个人信息。但索菲尼 App将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，索菲尼 App不会将这些信息对外披露或向第三方提供。索菲尼 App会不时更新本隐私权政策。 您在同意索菲尼 App服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于索菲尼 App服务使用协议不可分割的一部分。\n" +
                    "        1. 适用范围\n" +
                    "        (a) 在您注册索菲尼 App帐号时，您根据索菲尼 App要求提供的个人注册信息；\n" +
                    "        (b) 在您使用索菲尼 App网络服务，或访问索菲尼 App平台网页时，索菲尼 App自动接收并记录的您的浏览器和计算机上的信息，包括但不限于您的IP地址、浏览器的类型、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；\n" +
                    "        (c) 索菲尼 App通过合法途径从商业伙伴处取得的用户个人数据。\n" +
                    "        您了解并同意，以下信息不适用本隐私权政策：\n" +
                    "        (a) 您在使用索菲尼 App平台提供的搜索服务时输入的关键字信息；\n" +
                    "        (b) 索菲尼 App收集到的您在索菲尼 App发布的有关信息数据，包括但不限于参与活动、成交信息及评价详情；\n" +
                    "        (c) 违反法律规定或违反索菲尼 App规则行为及索菲尼 App已对您采取的措施。\n" +
                    "2. 信息使用\n" +
                    "        (a) 索菲尼 APP 使用蓝牙权限和定位权限用于蓝牙设备的扫描，使用读写权限用于修改设备的名称。\n" +
                    "        (b)索菲尼 App不会向任何无关第三方提供、出售、出租、分享或交易您的个人信息，除非事先得到您的许可，或该第三方和索菲尼 App（含索菲尼 App关联公司）单独或共同为您提供服务，且在该服务结束后，其将被禁止访问包括其以前能够访问的所有这些资料。\n" +
                    "        (c) 索菲尼 App亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播您的个人信息。任何索菲尼 App平台用户如从事上述活动，一经发现，索菲尼 App有权立即终止与该用户的服务协议。\n" +
                    "        (d) 为服务用户的目的，索菲尼 App可能通过使用您的个人信息，向您提供您感兴趣的信息，包括但不限于向您发出产品和服务信息，或者与索菲尼 App合作伙伴共享信息以便他们向您发送有关其产品和服务的信息（后者需要您的事先同意）。\n" +
                    "3. 信息披露\n" +
                    "        在如下情况下，索菲尼 App将依据您的个人意愿或法律的规定全部或部分的披露您的个人信息：\n" +
                    "        (a) 经您事先同意，向第三方披露；\n" +
                    "        (b)为提供您所要求的产品和服务，而必须和第三方分享您的个人信息；\n" +
                    "        (c) 根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
                    "        (d) 如您出现违反中国有关法律、法规或者索菲尼 App服务协议或相关规则的情况，需要向第三方披露；\n" +
                    "        (e) 如您是适格的知识产权投诉人并已提起投诉，应被投诉人要求，向被投诉人披露，以便双方处理可能的权利纠纷；\n" +
                    "        (f) 在索菲尼 App平台上创建的某一交易中，如交易任何一方履行或部分履行了交易义务并提出信息披露请求的，索菲尼 App有权决定向该用户提供其交易对方的联系方式等必要信息，以促成交易的完成或纠纷的解决。\n" +
                    "        (g) 其它索菲尼 App根据法律、法规或者网站政策认为合适的披露。\n" +
                    "4. 信息存储和交换\n" +
                    "        索菲尼 App收集的有关您的信息和资料将保存在索菲尼 App及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或索菲尼 App收集信息和资料所在地的境外并在境外被访问、存储和展示。\n" +
                    "5. Cookie的使用\n" +
                    "        (a) 在您未拒绝接受cookies的情况下，索菲尼 App会在您的计算机上设定或取用cookies ，以便您能登录或使用依赖于cookies的索菲尼 App平台服务或功能。索菲尼 App使用cookies可为您提供更加周到的个性化服务，包括推广服务。\n" +
                    "        (b) 您有权选择接受或拒绝接受cookies。您可以通过修改浏览器设置的方式拒绝接受cookies。但如果您选择拒绝接受cookies，则您可能无法登录或使用依赖于cookies的索菲尼 App网络服务或功能。\n" +
                    "        (c) 通过索菲尼 App所设cookies所取得的有关信息，将适用本政策。\n" +
                    "6. 信息安全\n" +
                    "        (a) 索菲尼 App帐号均有安全保护功能，请妥善保管您的用户名及密码信息。索菲尼 App将通过对用户密码进行加密等安全措施确保您的信息不丢失，不被滥用和变造。尽管有前述安全措施，但同时也请您注意在信息网络上不存在“完善的安全措施”。\n" +
                    "        (b) 在使用索菲尼 App网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对\n" +
                    "7.本隐私政策的更改\n" +
                    "        (a)如果决定更改隐私政策，我们会在本政策中、本公司网站中以及我们认为适当的位置发布这些更改，以便您了解我们如何收集、使用您的个人信息，哪些人可以访问这些信息，以及在什么情况下我们会透露这些信息。\n" +
                    "        (b)本公司保留随时修改本政策的权利，因此请经常查看。如对本政策作出重大更改，本公司会通过网站通知的形式告知。\n" +
                    "        为防止向第三方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，尤其是索菲尼 App用户名及密码发生泄露，请您立即联络索菲尼 App客服，以便索菲尼 App采取相应措施。\n" +
                    "意见反馈：请发送邮件至feedback@vendor.example\n" +
                    "示例实业集团";
            // Replaces whatever text the layout held with the Chinese policy; no formatting or
            // spans are applied.
            binding.disclaimerContent.setText(cn);
        }else {
            // This English text follows the same seven numbered sections as the Chinese text
            // above. An edit to one section should be mirrored in the other, or readers in the two
            // locales will see different policies.
            String en="Privacy Policy\n" +
                    "This policy only applies to Sofaland APP products and services\n" +
                    "Update date: December 14th,2021\n" +
                    "Effective date: December 14th,2021\n" +
                    "       Sofaland App respects and protects the personal privacy of all service users. In order to provide you with more accurate and personalized services, Sofaland App will use and disclose your personal information in accordance with the provisions of this privacy policy. However, Sofaland App will treat this information with a high degree of diligence and prudence. Except as otherwise provided in this privacy policy, Sofaland App will not disclose or provide this information to third parties without your prior permission. Sofaland App will update this privacy policy from time to time. When you agree to Sofaland App service use agreement, you are deemed to have agreed to the entire content of this privacy policy. This privacy policy is an integral part of Sofaland App service usage agreement.\n" +
                    "        1. Scope of application\n" +
                    "        (a) When you register for Sofaland App account, you provide personal registration information according to the requirements of Sofaland App;\n" +
                    "        (b) When you use Sofaland App network service or visit the application platform webpage, Sofaland App automatically receives and records the information on your browser and computer, including but not limited to your IP address, browser type, Data such as the language used, the date and time of the visit, the characteristics of software and hardware, and the webpage records you require;\n" +
                    "        (c) Sofaland App obtains user personal data from business partners through legal means.\n" +
                    "        You understand and agree that the following information does not apply to this privacy policy:\n" +
                    "        (a) The keyword information you enter when using the search service provided by Sofaland App platform;\n" +
                    "        (b) The relevant information and data that you publish in this app collected by this app, including but not limited to participation in activities, transaction information and evaluation details;\n" +
                    "        (c) Violation of legal provisions or violations of the rules of Sofaland App and the measures that Sofaland App has taken against you.\n" +
                    "2. Use of Information\n" +
                    "        (a) Sofaland APP uses Bluetooth permission and location permission for scanning Bluetooth devices, and uses read and write permission for modifying device names. \n" +
                    "        (b) This app will not provide, sell, rent, share or trade your personal information to any unrelated third party, unless you have obtained your permission in advance, or the third party and this app (including this app affiliate) individually or jointly To provide you with services, and after the end of the service, it will be prohibited from accessing all these materials that it was able to access before.\n" +
                    "        (c) Sofaland App also does not allow any third party to collect, edit, sell or disseminate your personal information by any means. If any user of Sofaland App platform engages in the above activities, once discovered, Sofaland App has the right to immediately terminate the service agreement with the user.\n" +
                    "        (d) For the purpose of serving users, Sofaland App may use your personal information to provide you with information that is of interest to you, including but not limited to sending you product and service information, or sharing information with partners of Sofaland App for them Send you information about its products and services (the latter requires your prior consent).\n" +
                    "3. Information Disclosure\n" +
                    "        Under the following circumstances, Sofaland App will disclose your personal information in whole or in part according to your personal wishes or legal requirements:\n" +
                    "        (a) Disclosure to a third party with your prior consent;\n" +
                    "        (b) In order to provide the products and services you request, you must share your personal information with third parties;\n" +
                    "        (c) Disclosure to third parties or administrative or judicial institutions in accordance with the relevant provisions of the law or the requirements of administrative or judicial institutions;\n" +
                    "        (d) If you violate relevant Chinese laws, regulations, or Sofaland App service agreement or related rules, you need to disclose to a third party;\n" +
                    "        (e) If you are a qualified intellectual property complainant and have filed a complaint, you should disclose it to the respondent at the request of the respondent, so that both parties can deal with possible rights disputes;\n" +
                    "        (f) In a transaction created on Sofaland App platform, if any party to the transaction fulfills or partially fulfills its transaction obligations and makes an information disclosure request, Sofaland App has the right to decide to provide the user with the contact information of the counterparty, etc. Information to facilitate the completion of the transaction or the resolution of disputes.\n" +
                    "        (g) Other disclosures deemed appropriate by Sofaland App in accordance with laws, regulations or website policies.\n" +
                    "4. Information storage and exchange\n" +
                    "        The information and data collected by Sofaland App about you will be stored on the servers of Sofaland App and/or its affiliated companies. This information and data may be sent to your country, region or outside the country where the application collects the information and data, and in Visited, stored and displayed outside the country.\n" +
                    "5. Use of Cookies\n" +
                    "        (a) If you do not refuse to accept cookies, Sofaland App will set or access cookies on your computer so that you can log in or use the services or functions of Sofaland App platform that rely on cookies. Sofaland App uses cookies to provide you with more thoughtful and personalized services, including promotional services.\n" +
                    "        (b) You have the right to choose to accept or refuse to accept cookies. You can refuse to accept cookies by modifying your browser settings. But if you choose to refuse to accept cookies, you may not be able to log in or use the web services or functions of Sofaland App that rely on cookies.\n" +
                    "        (c) This policy will apply to the relevant information obtained through the cookies set in Sofaland App.\n" +
                    "6. Information Security\n" +
                    "        (a) Sofaland App account has security protection function, please keep your user name and password information properly. Sofaland App will use security measures such as encrypting user passwords to ensure that your information is not lost, abused and altered. Despite the aforementioned security measures, please note that there is no 'perfect security measure' on the information network.\n" +
                    "        (b) When using Sofaland App network service to conduct online transactions, you will inevitably have to contact the counterparty or potential transaction pair\n" +
                    "7. Changes to this privacy policy\n" +
                    "        (a) If you decide to change the privacy policy, we will post these changes in this policy, on our company’s website and where we deem appropriate, so that you can understand how we collect and use your personal information and who can access this information. And under what circumstances we will disclose this information.\n" +
                    "        (b) The company reserves the right to modify this policy at any time, so please check it frequently. If there is a major change to this policy, the company will notify it through a website notice.\n" +
                    "        To prevent disclosure of your personal information to third parties, such as contact information or postal address. Please properly protect your personal information and only provide it to others when necessary. If you find that your personal information is leaked, especially the user name and password of Sofaland App, please contact the customer service of Sofaland App immediately so that Sofaland App can take corresponding measures.\n" +
                    "Feedback: Please send an email to feedback@vendor.example\n" +
                    "EXAMPLE INDUSTRIES GROUP";
            // Runs for every country other than "CN", including an empty country code. This makes
            // English the fallback for any locale that lacks a country.
            binding.disclaimerContent.setText(en);
        }
    }

    @Override
    public void onClick(View v) {
        // Shake runs for a click on any view that has this listener, before the view is checked.
        Shake();
        // Compares against the binding's back-arrow view. Only views passed to
        // setOnClickListener(this) reach this method, and eventbind registers only ivBack.
        if (v.equals(binding.ivBack)){
            Shake();
            // Finishing ends this activity and does not start any other screen. The user returns
            // to whatever activity lies beneath it in the task.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
        // Only the back key is handled here; every other key code falls to default and does
        // nothing in this method.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A held back key sends repeated key-down events with a growing repeat count.
                // Checking for zero calls finish only on the first press, so holding the key does
                // not call it again and again.
                if (event.getRepeatCount() == 0) {
                    finish();
                }
                break;
            default:
                break;
        }
        // Returning false marks every key, back included, as not consumed. Any handling the
        // framework does after this method therefore still runs.
        return false;
    }
    /**
     * Needs binding to be set, so it is only safe after initView has inflated the layout. Calling
     * it twice is harmless, because setOnClickListener replaces the previous listener rather than
     * adding a second one.
     */
    public void eventbind(){
        binding.ivBack.setOnClickListener(this);
    }
}
