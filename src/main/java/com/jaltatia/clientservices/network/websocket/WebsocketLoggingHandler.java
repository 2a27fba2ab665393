package com.jaltatia.clientservices.network.websocket;

import com.jaltatia.clientservices.client.Log;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.handler.logging.LoggingHandler;

import java.net.SocketAddress;

/**
 * Websocket implementation specific logging handler, primarily used for
 * debugging purposes.
 *
 */
class WebsocketLoggingHandler extends LoggingHandler
{
    private static final String TAG = WebsocketLoggingHandler.class.getSimpleName();
    
    /**
     * Constructor.
     */
    public WebsocketLoggingHandler()
    {
        super();
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @param localAddress
     * @param promise
     * @exception Exception
     */
    @Override
    public void bind(ChannelHandlerContext ctx, SocketAddress localAddress, ChannelPromise promise) throws Exception 
    {
        Log.d( TAG + ".bind()" );

        ctx.bind(localAddress, promise);
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @exception Exception
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception 
    {
        Log.d( TAG + ".channelActive()" );

        ctx.fireChannelActive();
    }
    
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @exception Exception
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception 
    {
        Log.d( TAG + ".channelInactive()" );

        ctx.fireChannelInactive();
    }
    
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @param msg
     * @exception Exception
     */
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception 
    {
        Log.d( TAG + ".channelRead()" );
        ctx.fireChannelRead(msg);
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @exception Exception
     */
    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception 
    {
        ctx.fireChannelReadComplete();
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @exception Exception
     */
    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception 
    {
        Log.d( TAG + ".channelRegistered()" );

        ctx.fireChannelRegistered();
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @exception Exception
     */
    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception 
    {
        Log.d( TAG + ".channelUnregistered()" );

        ctx.fireChannelUnregistered();
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @param promise
     * @exception Exception
     */
    @Override
    public void close(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception 
    {
        Log.d( TAG + ".close()");
        
        ctx.close(promise);
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @param localAddress
     * @param remoteAddress
     * @param promise
     * @exception Exception
     */
    @Override
    public void connect(ChannelHandlerContext ctx, SocketAddress localAddress, SocketAddress remoteAddress, ChannelPromise promise) throws Exception 
    {
        Log.d( TAG + ".connect() - " + format(ctx, "", localAddress, remoteAddress) );

        ctx.connect(localAddress, remoteAddress, promise);
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @param promise
     * @exception Exception
     */
    @Override
    public void deregister(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception 
    {
        Log.d( TAG + ".deregister()" );
        ctx.deregister(promise);
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @param promise
     * @exception Exception
     */
    @Override
    public void disconnect(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception 
    {
        Log.d( TAG + ".disconnect()" );

        ctx.disconnect(promise);
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @param cause
     * @exception Exception
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception 
    {
        Log.d( TAG + ".exceptionCaught() - " + cause.toString() );

        ctx.fireExceptionCaught(cause);
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @exception Exception
     */
    @Override
    public void flush(ChannelHandlerContext ctx) throws Exception 
    {
        ctx.flush();
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @param evt
     * @exception Exception
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception 
    {
        Log.d( TAG + ".userEventTriggered() " );

        ctx.fireUserEventTriggered(evt);
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @param ctx
     * @param msg
     * @param promise
     * @exception Exception
     */
    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception 
    {
        ctx.write(msg, promise);
    }
    
}
