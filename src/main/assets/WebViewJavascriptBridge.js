/*
 * Page side of the JS bridge, injected by the web clients after each page (it stands for the
 * XiaoE web core's script of the same name). The page calls native handlers with
 * WebViewJavascriptBridge.callHandler(name, data, callback) and registers its own with
 * registerHandler(name, handler). The script is loaded as one "javascript:" URL, which loses its
 * line breaks: only block comments, and every statement ends with a semicolon.
 */
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var messagingIframe;
    var sendMessageQueue = [];
    var messageHandlers = {};
    var responseCallbacks = {};
    var uniqueId = 1;

    function registerHandler(handlerName, handler) {
        messageHandlers[handlerName] = handler;
    }

    function callHandler(handlerName, data, responseCallback) {
        doSend({handlerName: handlerName, data: data}, responseCallback);
    }

    /* Queues the message and tells the native side that the queue has something. */
    function doSend(message, responseCallback) {
        if (responseCallback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            responseCallbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        sendMessageQueue.push(message);
        messagingIframe.src = 'wvjbscheme://__QUEUE_MESSAGE__/';
    }

    /* Called by the native side: hands the whole queue over. */
    function _fetchQueue() {
        var messageQueueString = JSON.stringify(sendMessageQueue);
        sendMessageQueue = [];
        messagingIframe.src = 'wvjbscheme://return/_fetchQueue/' + encodeURIComponent(messageQueueString);
    }

    /* Called by the native side: an answer to one of the page's calls, or a call of a page handler. */
    function _handleMessageFromNative(messageJSON) {
        var message = JSON.parse(messageJSON);
        if (message.responseId) {
            var callback = responseCallbacks[message.responseId];
            if (callback) {
                callback(message.responseData);
                delete responseCallbacks[message.responseId];
            }
            return;
        }
        var responseCallback = function () {};
        if (message.callbackId) {
            var callbackResponseId = message.callbackId;
            responseCallback = function (responseData) {
                doSend({handlerName: message.handlerName, responseId: callbackResponseId, responseData: responseData});
            };
        }
        var handler = messageHandlers[message.handlerName];
        if (handler) {
            handler(message.data, responseCallback);
        }
    }

    messagingIframe = document.createElement('iframe');
    messagingIframe.style.display = 'none';
    document.documentElement.appendChild(messagingIframe);

    window.WebViewJavascriptBridge = {
        registerHandler: registerHandler,
        callHandler: callHandler,
        _fetchQueue: _fetchQueue,
        _handleMessageFromNative: _handleMessageFromNative
    };

    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('WebViewJavascriptBridgeReady');
    readyEvent.bridge = window.WebViewJavascriptBridge;
    document.dispatchEvent(readyEvent);
})();
